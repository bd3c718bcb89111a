package com.selvinex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * This is a special-purpose JComboBox with methods select and addItems 
 * that are easier to use than the swing methods with similar purposes.
     * The default maximumRowCount is 8.
 * Also, Throwables from the underlying swing calls are caught and logged.
 */
public class JComboBox2 extends JComboBox implements ItemListener {

    public static int maximumRowCount = 8;

    //action listeners are kept here, separate from JComboBox's own
    private ArrayList actionListeners = new ArrayList(1); 

    private boolean respondToItemEvents = true;

    /** 
     * This adds a listener to this class's own listener list.
     */
    public void addActionListener(ActionListener listener) {
        actionListeners.add(listener);
    }

    /** 
     * This removes a listener from this class's own listener list.
     */
    public void removeActionListener(ActionListener listener) {
        actionListeners.remove(listener);
    }

    /**
     * This selects item i without notifying the actionListeners.
     */ 
    public void select(int i) {
        //select just one
        if (i >= 0 && i < getItemCount() && i != getSelectedIndex()) {
            // The flag stays false only while setSelectedIndex runs. Selection events it fires
            // inside that time are dropped, so programmatic selection stays silent.
            respondToItemEvents = false;
            try {
                setSelectedIndex(i);
            } catch (Throwable t) {
                Log.println(MustBe.throwable("JComboBox2.select(" + i + ")", t));
            }
            // This flag is reset after the try/catch, so even a caught Throwable never leaves
            // events muted.
            respondToItemEvents = true;
        }
    }

    /**
     * This selects item without notifying the actionListeners.
     */ 
    public void select(Object item) {
        //select just one
        if (item.equals(getSelectedItem())) return;
        respondToItemEvents = false;
        try {
            setSelectedItem(item);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("JComboBox2.select(" + item + ")", t));
        }
        respondToItemEvents = true;
    }

    /** 
     * Add the item to this JComboBox
     */
    public void addItem(Object item) {
        respondToItemEvents = false;
        try {
            super.addItem(item);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("JComboBox2.addItem(" + item + ")", t));
        }
        respondToItemEvents = true;
    }

    /** 
     * This adds a list of items (items[start..stop-1]) to this ComboBox2.
     */
    public void addItems(Object items[], int start, int stop) {
        respondToItemEvents = false;
        int i = start;
        try {
            for (i = start; i < stop; i++)
                super.addItem(items[i]);  
        } catch (Throwable t) {
            // If the loop fails, items[i] names the item that failed; items before it stay added.
            Log.println(MustBe.throwable("JComboBox2.addItems(" + items[i] + ")", t));
        }
        respondToItemEvents = true;
    }

    /** 
     * This adds a list of items to this ComboBox2.
     */
    public void addItems(Vector items) {
        respondToItemEvents = false;
        int n = items.size();
        int i = 0;
        try {
            for (i = 0; i < n; i++)
                super.addItem(items.get(i));  
        } catch (Throwable t) {
            Log.println(MustBe.throwable("JComboBox2.addItems(" + items.get(i) + ")", t));
        }
        respondToItemEvents = true;
    }

    /** 
     * Delete all items
     */
    public void removeAllItems() {
        respondToItemEvents = false;
        try {
            super.removeAllItems();
        } catch (Throwable t) {
            Log.println(MustBe.throwable("JComboBox2.removeAllItems", t));
        }
        respondToItemEvents = true;
    }

    /** 
     * Delete an item.
     */
    public void removeItemAt(int i) {
        // An out-of-range index is ignored. Unlike the other methods, this call is not wrapped in
        // try/catch, so a Throwable would leave respondToItemEvents false.
        if (i < 0 || i >= getItemCount()) return;
        respondToItemEvents = false;
        super.removeItemAt(i);
        respondToItemEvents = true;
    }

    /** 
     * This passes on selection events (not deselection events) 
     * to the actionListeners of this class.
     */
    public void itemStateChanged(ItemEvent event) {
        // Each selection change also fires a DESELECTED event for the old item; only SELECTED is
        // passed on, so listeners get one event per change.
        if (!respondToItemEvents || event.getStateChange() != ItemEvent.SELECTED)
            return;
        ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_FIRST, "comboBoxChanged");
        // The loop index is checked against the current size on every pass, so listeners added
        // during dispatch are also reached.
        for (int i = 0; i < actionListeners.size(); i++)  
            ((ActionListener)actionListeners.get(i)).actionPerformed(evt);
    }

    public JComboBox2() {
        super();
        addItemListener(this);
        // The static default is read when each combo box is built; changing it later does not
        // affect existing combo boxes.
        setMaximumRowCount(maximumRowCount);
    }

    public JComboBox2(Object items[]) {
        super(items);
        addItemListener(this);
        setMaximumRowCount(maximumRowCount);
    }

    public JComboBox2(Vector items) {
        super(items);
        addItemListener(this);
        setMaximumRowCount(maximumRowCount);
    }

    public JComboBox2(ComboBoxModel aModel) {
        super(aModel);
        addItemListener(this);
        setMaximumRowCount(maximumRowCount);
    }


}
