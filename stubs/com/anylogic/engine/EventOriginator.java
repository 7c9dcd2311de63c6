// Stand-in for the simulation engine's event-source type: only a marker.
package com.anylogic.engine;

public interface EventOriginator {
}
