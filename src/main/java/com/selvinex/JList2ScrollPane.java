package com.selvinex;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * This is a JScrollPane to be used with a JList2.
 */
public class JList2ScrollPane extends JScrollPane {

    private Component view; //the contained object
    private int minimumHeight = 100;

    /**
     * This returns (view.width+22, minimumHeight).
     */
    public Dimension getMinimumSize() {
        // validate() lays out the view first so getSize returns its current width, not a stale or
        // zero size.
        validate();
        Dimension viewSize = view.getSize();
        // The 22 pixels added to the view width make room for the vertical scrollbar and border;
        // the height is fixed.
        return new Dimension(viewSize.width + 22, minimumHeight);
    }

    /** 
     * This returns getMinimumSize().
     */
    public Dimension getPreferredSize() {
        // The preferred size equals the minimum size, so layouts do not grow this pane beyond the
        // view width.
        return getMinimumSize();
    }

    /** 
     * Constructor. 
     */
    public JList2ScrollPane(Component view, int minimumHeight) {
        super(view);
        this.view = view;
        this.minimumHeight = minimumHeight;
    }

}
