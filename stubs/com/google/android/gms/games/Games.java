// Stand-in for Google Play Games' Games entry point; the sign-in service is not rebuilt here.
package com.google.android.gms.games;

public final class Games {
    public static final Object API = "Games.API";
    public static final Object SCOPE_GAMES = "https://www.googleapis.com/auth/games";
    public static final Players Players = new Players();

    private Games() { }
}
