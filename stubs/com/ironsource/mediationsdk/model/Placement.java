// Stand-in for IronSource's Placement; the ad service is not rebuilt here.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) { this.placementName = placementName; }

    @Override
    public String toString() { return "placement name: " + placementName; }
}
