// Stand-in for Google Play Games' Player; the sign-in service is not rebuilt here.
package com.google.android.gms.games;

public class Player {
    private final String playerId;
    private final String name;
    private final String displayName;

    Player(String playerId, String name, String displayName) {
        this.playerId = playerId;
        this.name = name;
        this.displayName = displayName;
    }

    public String getPlayerId() { return playerId; }

    public String getName() { return name; }

    public String getDisplayName() { return displayName; }
}
