// Stand-in for the simulation engine's serialization modes: carries no meaning here.
package com.anylogic.engine;

public enum AnyLogicCustomSerializationMode { REFERENCE }
