/*
 * The material of a CF order: an agent with no parameters or state, embedded once in every
 * productionOrderCF (population productionOrderCF.material).
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;

public class Material extends Agent {

	public Material(Engine engine, Agent owner, AgentList<? extends Material> ownerPopulation) {
		super(engine, owner, ownerPopulation);
	}

	public Material() {
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 1L;
}
