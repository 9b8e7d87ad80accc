// Stand-in for Google Play Games' Players; the sign-in service is not rebuilt here.
// The current player is the one stubs.player gives ("id,name,display name"), while connected.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public class Players {
    Players() { }

    public Player getCurrentPlayer(GoogleApiClient client) {
        if (!client.isConnected()) return null;
        String[] fields = (System.getProperty("stubs.player", "") + ",,").split(",", -1);
        return new Player(fields[0], fields[1], fields[2]);
    }
}
