/*
 * Stores one selected checkbox reference; each set replaces the previous value, and null is stored
 * as given.
 */
package com.selvinex;

public class O2CheckboxGroup {
	private O2Checkbox o2Checkbox;
	public O2CheckboxGroup() {
	}
	public O2Checkbox getSelectedCheckbox() {
		return o2Checkbox;
	}
	public void setSelectedCheckbox(O2Checkbox cb) {
		o2Checkbox = cb;
	}
}
