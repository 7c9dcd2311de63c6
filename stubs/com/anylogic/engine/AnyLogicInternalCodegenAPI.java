// Stand-in for the simulation engine's code-generation marker annotation: carries no meaning here.
package com.anylogic.engine;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.FIELD})
public @interface AnyLogicInternalCodegenAPI {
}
