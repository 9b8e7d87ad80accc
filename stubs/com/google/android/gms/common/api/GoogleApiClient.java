// Stand-in for Google Play services' GoogleApiClient; the sign-in service is not rebuilt here.
// Nobody is signed in unless the system property stubs.player gives "id,name,display name".
// connect() answers on the main looper: onConnected when a player is signed in, else
// onConnectionFailed with a result whose resolution is the sign-in screen. With the system property
// stubs.offline=true the service can't be reached: the failure has no resolution.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import stubs.Network;

public class GoogleApiClient {
    private final Builder builder;
    private boolean connected;

    private GoogleApiClient(Builder builder) { this.builder = builder; }

    public void connect() {
        Network.answer(() -> {
            connected = !System.getProperty("stubs.player", "").isEmpty();
            if (connected) builder.callbacks.onConnected(null);
            else builder.failedListener.onConnectionFailed(new ConnectionResult(Boolean.getBoolean("stubs.offline") ? ConnectionResult.NETWORK_ERROR : ConnectionResult.SIGN_IN_REQUIRED));
        });
    }

    public void disconnect() { connected = false; }

    public boolean isConnected() { return connected; }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private ConnectionCallbacks callbacks;
        private OnConnectionFailedListener failedListener;

        public Builder(Context context) { }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            // Only the last one is kept; Play services keeps all.
            callbacks = listener;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListener = listener;
            return this;
        }

        public Builder addApi(Object api) { return this; }

        public Builder addScope(Object scope) { return this; }

        public Builder setGravityForPopups(int gravity) { return this; }

        /**
         * Builds without addApi, where Play services throws.
         */
        public GoogleApiClient build() { return new GoogleApiClient(this); }
    }
}
