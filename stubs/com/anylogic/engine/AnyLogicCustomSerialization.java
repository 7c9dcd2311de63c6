// Stand-in for the simulation engine's serialization annotation: carries no meaning here.
package com.anylogic.engine;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface AnyLogicCustomSerialization {
	AnyLogicCustomSerializationMode value();
}
