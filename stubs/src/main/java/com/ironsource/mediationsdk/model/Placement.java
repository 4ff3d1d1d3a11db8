// Stand-in for the ironSource (LevelPlay) SDK's Placement, named as a parameter type by
// ad/unit/callbacks/PlacementListener; nothing reads it.
package com.ironsource.mediationsdk.model;

public class Placement {
}
