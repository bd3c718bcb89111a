package com.selvinex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is a special-purpose JList with methods clearSelection and select
 * that are easier to use than the swing methods with similar purposes.
     * The default visibleRowCount is 8.
 * Also, Throwables from the underlying swing calls are caught and logged.
 */
public class JList2 extends JList implements ListSelectionListener {

    public static int defaultVisibleRows = 8;

    //action listeners are kept here, separate from JList's own
    private ArrayList actionListeners = new ArrayList(1); 

    private boolean respondToListSelectionEvents = true;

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
     * This clears the selection without notifying the actionListeners.
     */ 
    public void clearSelection() {
        respondToListSelectionEvents = false;
        try {
            super.clearSelection();
        } catch (Throwable t) {
            Log.println(MustBe.throwable("JList2.clearSelection", t));
        }
        respondToListSelectionEvents = true;
    }

    /**
     * This selects item i (and scrolls to it) without notifying the actionListeners.
     */ 
    public void select(int i) {
        //select just one
        if (i < 0 || i == getSelectedIndex()) return;
        respondToListSelectionEvents = false;
        try {
            setSelectedIndex(i);
            ensureIndexIsVisible(i);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("JList2.select(" + i + ")", t));
        }
        respondToListSelectionEvents = true;
    }

    /**
     * This selects o (and scrolls to it) without notifying the actionListeners.
     */ 
    public void select(Object o) {
        //select just one
        if (o.equals(getSelectedValue())) return;
        respondToListSelectionEvents = false;
        try {
            // true asks JList to scroll the selected value into view.
            setSelectedValue(o, true);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("JList2.select(" + o + ")", t));
        }
        respondToListSelectionEvents = true;
    }

    /** 
     * This passes on list selection events (once the value is no longer adjusting)
     * to the actionListeners of this class.
     */
    public void valueChanged(ListSelectionEvent event) {
        // Events are passed on only after a drag or other adjustment ends, so listeners hear once
        // per final selection.
        if (!respondToListSelectionEvents || event.getValueIsAdjusting())
            return;
        ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_FIRST, "listChanged");
        for (int i = 0; i < actionListeners.size(); i++)  
            ((ActionListener)actionListeners.get(i)).actionPerformed(evt);
    }

    public JList2() {
        super();
        addListSelectionListener(this);
        setVisibleRowCount(defaultVisibleRows);
        // Single-selection mode is set in every constructor, which matches select handling just
        // one item.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public JList2(Object items[]) {
        super(items);
        addListSelectionListener(this);
        setVisibleRowCount(defaultVisibleRows);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public JList2(Vector items) {
        super(items);
        addListSelectionListener(this);
        setVisibleRowCount(defaultVisibleRows);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public JList2(ComboBoxModel aModel) {
        super(aModel);
        addListSelectionListener(this);
        setVisibleRowCount(defaultVisibleRows);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }


}
