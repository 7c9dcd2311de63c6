// Stand-in for the simulation engine's MarkupSegment: one piece of a markup path.
package com.anylogic.engine.markup;

public abstract class MarkupSegment {
}
