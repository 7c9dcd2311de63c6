// Stand-in for the simulation engine's LevelElement: a marker for what a Level holds.
package com.anylogic.engine.markup;

public interface LevelElement {
}
