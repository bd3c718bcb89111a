package com.selvinex;

import java.awt.Container;

/**
 * O2Panel is a plain lightweight Container (e.g., to hold the O2Labels of
 * O2.multiLineLabel). O2BufferedPanel is the double-buffered sibling.
 */
public class O2Panel extends Container {
}
