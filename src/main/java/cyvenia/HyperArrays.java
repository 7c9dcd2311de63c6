/*
 * Empty class with no members, marked for internal engine use.
 */
package cyvenia;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

@AnyLogicInternalCodegenAPI
public class HyperArrays{
}
