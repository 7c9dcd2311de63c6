/*
 * A finished-good order owned by an SKU agent (population SKU.productionOrderFGs). It holds the
 * twelve order parameters that SKU.add_productionOrderFGs writes, the packing progress, and the
 * CF orders made for it. Its text is its code.
 */
package cyvenia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;

import java.util.Date;
import java.util.LinkedList;

public class productionOrderFG extends Agent {

	// Parameters

	/**
	 * The SKU code; an order packed into totes for an independent line has code "<sku>-T".
	 */
	public String code;
	@AnyLogicInternalCodegenAPI public String _code_DefaultValue_xjal() { return "FG"; }
	public void set_code(String value) { if (value == code) return; code = value; onChange(); }

	public double amount_to_produce;
	@AnyLogicInternalCodegenAPI public double _amount_to_produce_DefaultValue_xjal() { return 0.0; }
	public void set_amount_to_produce(double value) { if (value == amount_to_produce) return; amount_to_produce = value; onChange(); }

	public Date due_date;
	@AnyLogicInternalCodegenAPI public Date _due_date_DefaultValue_xjal() { return null; }
	public void set_due_date(Date value) { if (value == due_date) return; due_date = value; onChange(); }

	public Plant plant;
	@AnyLogicInternalCodegenAPI public Plant _plant_DefaultValue_xjal() { return null; }
	public void set_plant(Plant value) { if (value == plant) return; plant = value; onChange(); }

	public Date raw_material_date;
	@AnyLogicInternalCodegenAPI public Date _raw_material_date_DefaultValue_xjal() { return null; }
	public void set_raw_material_date(Date value) { if (value == raw_material_date) return; raw_material_date = value; onChange(); }

	public int ord_identification;
	@AnyLogicInternalCodegenAPI public int _ord_identification_DefaultValue_xjal() { return 0; }
	public void set_ord_identification(int value) { if (value == ord_identification) return; ord_identification = value; onChange(); }

	public String customer;
	@AnyLogicInternalCodegenAPI public String _customer_DefaultValue_xjal() { return null; }
	public void set_customer(String value) { if (value == customer) return; customer = value; onChange(); }

	public int customer_priority;
	@AnyLogicInternalCodegenAPI public int _customer_priority_DefaultValue_xjal() { return 0; }
	public void set_customer_priority(int value) { if (value == customer_priority) return; customer_priority = value; onChange(); }

	/**
	 * The due date as the demand gives it, before the day offsets.
	 */
	public Date original_due_date;
	@AnyLogicInternalCodegenAPI public Date _original_due_date_DefaultValue_xjal() { return null; }
	public void set_original_due_date(Date value) { if (value == original_due_date) return; original_due_date = value; onChange(); }

	public String purchase_order;
	@AnyLogicInternalCodegenAPI public String _purchase_order_DefaultValue_xjal() { return null; }
	public void set_purchase_order(String value) { if (value == purchase_order) return; purchase_order = value; onChange(); }

	public String sales_order;
	@AnyLogicInternalCodegenAPI public String _sales_order_DefaultValue_xjal() { return null; }
	public void set_sales_order(String value) { if (value == sales_order) return; sales_order = value; onChange(); }

	public String work_order;
	@AnyLogicInternalCodegenAPI public String _work_order_DefaultValue_xjal() { return null; }
	public void set_work_order(String value) { if (value == work_order) return; work_order = value; onChange(); }

	// Variables

	public double amount_produced;
	public int bag_count;
	/**
	 * Packed into totes (one per bag) that an independent line packs later.
	 */
	public boolean toting_for_ind;
	public boolean being_packed;
	public Date pack_end_date;
	/**
	 * Made for another plant; its packing ends in a WIP tote for cf_orders.get(0).
	 */
	public boolean is_wip;
	/**
	 * The CF orders made for this order; not reset on create.
	 */
	public LinkedList<productionOrderCF> cf_orders = new LinkedList<productionOrderCF>();

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient SKU sKU;

	// Agent structure

	public productionOrderFG(Engine engine, Agent owner, AgentList<? extends productionOrderFG> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		setupReferences_xjal();
	}

	public productionOrderFG() {
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		sKU = get_SKU();
	}

	public SKU get_SKU() {
		Agent owner = getOwner();
		return owner instanceof SKU ? (SKU) owner : null;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		setupPlainVariables_productionOrderFG_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_productionOrderFG_xjal() {
		amount_produced = 0;
		bag_count = 0;
		toting_for_ind = false;
		being_packed = false;
		pack_end_date = null;
		is_wip = false;
	}

	@Override
	public String toString() {
		return code;
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 1L;
}
