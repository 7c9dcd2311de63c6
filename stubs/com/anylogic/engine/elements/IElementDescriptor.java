// Stand-in for the simulation engine's model-element descriptor type: only the value type of a map.
package com.anylogic.engine.elements;

public interface IElementDescriptor {
}
