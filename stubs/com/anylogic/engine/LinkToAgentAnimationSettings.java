// Stand-in for the simulation engine's link-drawing settings type: presentation only.
package com.anylogic.engine;

public interface LinkToAgentAnimationSettings {
}
