// Stand-in for the simulation engine's ModelElementDescriptor: only used as an array type.
package com.anylogic.engine.presentation;

public class ModelElementDescriptor {
}
