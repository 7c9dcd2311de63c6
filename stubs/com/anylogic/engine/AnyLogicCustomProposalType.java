// Stand-in for the simulation engine's editor-proposal annotation: carries no meaning here.
package com.anylogic.engine;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface AnyLogicCustomProposalType {
	Label value();

	String customText() default "";

	enum Label { POPULATION }
}
