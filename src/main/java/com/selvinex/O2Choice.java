/*
 * A drop-down choice built from a non-editable text field that shows the current item, an arrow
 * button, two border spacers, and an O2List shown in a separate pop-up Window. The list owns the
 * items and the selection; the text field only mirrors the selected item, and lastSelectedIndex
 * records which index it shows. The helper listener classes and the anonymous listeners here open
 * or close the pop-up and re-dispatch events with this choice as source. Timestamps keep the
 * pop-up from being closed within 500 ms of opening or reopened within 500 ms of closing.
 * addNotify must run before the pop-up can open, because it finds parentWindow and parentFrame.
 */
package com.selvinex;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class O2Choice extends Container implements ItemSelectable {
	/**
	 * Floor for rows, applied in the constructor: new O2Choice(1) still keeps rows at 3.
	 */
	private static final int MinNRows = 3;
	/**
	 * Shared by all instances: when true, Enter on a choice whose list is closed opens the list.
	 */
	private static boolean respondToEnter = false;

	private boolean hasFocus = false;
	/**
	 * borderWidth is 1 when pad is 0 and 2 otherwise. lastSelectedIndex == -1 tells
	 * getPreferredSize to copy the list's selection into the text field again.
	 */
	private int borderWidth,
		lastSelectedIndex = -1;
	private int rows = 8;
	/**
	 * Cached from the list; any negative value forces a recompute before sizing or painting.
	 */
	private int stringWidth = -1;
	/**
	 * Millisecond timestamps compared against 500 ms to suppress close-right-after-open and
	 * reopen-right-after-close.
	 */
	private long openedListTime = 0, closedListTime = 0;

	private ItemListener itemListener;

	/**
	 * Package-private so the listener classes can send focus here.
	 */
	O2TextField textField;
	private O2Button button;
	private O2Spacer spacer0, spacer2;
	private Window listWindow;
	private O2List list;

	/**
	 * Found in addNotify; package-private for ListMouseListener and TextFocusListener.
	 */
	Window parentWindow;
	private Frame parentFrame;

	/**
	 * Add a item at the end of the Choice list.
	 */
	public void add(String s) {
		list.add(s);
		stringWidth = -1;
		// Only the first item added to an empty choice is copied into the text field; later adds
		// leave the shown text unchanged.
		if (getItemCount() == 1) {
			textField.setText(getItem(0));
		}
	}

	public void addItem(String s) {
		add(s);
	}

	public void add(String[] items, int fromIndex, int nItems) {
		list.add(items, fromIndex, nItems);
		stringWidth = -1;
		// True when the choice was empty beforehand, e.g. adding 3 items to an empty choice gives
		// count 3 == nItems.
		if (getItemCount() == nItems) {
			textField.setText(getItem(0));
		}
	}
	public void addItemListener(ItemListener ii) {
		// The multicaster chains listeners; starting from null yields just the new listener.
		itemListener = AWTEventMulticaster.add(itemListener, ii);
	}
	public void addNotify() {
		list.setFont(getFont());

		// Runs once per instance. The loops need a Window ancestor, and a Frame above it, to end.
		if (parentWindow == null) {  //get the parent container
			Container p = getParent();
			while (!(p instanceof Window))
				p = p.getParent();
			parentWindow = (Window)p;
			parentWindow.addComponentListener(new ListWindowCloser(this));
			while (!(p instanceof Frame))
				p = p.getParent();
			// parentFrame becomes the owner of each pop-up Window made in closeOrShowList.
			parentFrame = (Frame)p;
		}
		if (stringWidth < 0)             //ensure string width is known
			calculateStringSize();
		// The string width is computed before the peer is created so that the first layout has it.
		super.addNotify();
	}
	private void calculateStringSize() {
		stringWidth = list.getStringWidth();
	}
	protected boolean closeListWindow() {
		//if not showing, return false
		if (!isListWindowShowing())
			return false;
		// Close requests within 500 ms of opening are ignored, such as events caused by opening
		// the list itself. Returns true only when the window was actually hidden and disposed.
		if (System.currentTimeMillis() - openedListTime > 500) { //ensure it has been visible long enough
			listWindow.setVisible(false);
			listWindow.dispose();  
			// Resets the keyboard highlight to the committed selection, so an uncommitted browse
			// does not carry over to the next opening.
			list.setFocusIndex(list.getSelectedIndex());
			closedListTime = System.currentTimeMillis();
			return true;
		}
		return false;
	}
	/**
	 * Toggles the pop-up. A fresh Window owned by parentFrame is built on each opening; the list
	 * is moved into it and the window is packed and positioned. It goes below the choice, or above
	 * it when it would not end at least 20 px above the screen bottom.
	 */
	protected void closeOrShowList() {
		if (isListWindowShowing()) {
			closeListWindow();
			return;
		}

		//prevent immediate reopening
		if (System.currentTimeMillis() - closedListTime < 500) 
			return;

		//get the bounds of this choice
		Rectangle tBounds = getBounds();
		if (tBounds == null)
			return;
		Rectangle pBounds = getParent().getBounds();

		//make the window
		listWindow = new Window(parentFrame);
		// The list is placed so that the selected item sits near the middle, e.g. rows 8 with item
		// 10 selected gives top index 6.
		list.setRows(O2.minMax(1, rows, list.getItemCount()));
		list.setTopIndex(getSelectedIndex() - rows/2);
		listWindow.add(list);
		O2Window.pack(listWindow);

		//position the window
		int listH = listWindow.getSize().height;
		Point p = getLocationOnScreen();
		// Example: choice at y 700, height 20, list 160, screen 900 gives 880, which is not below
		// 880, so the list is shown above at y 540.
		if (p.y + tBounds.height + listH < O2.screenHeight() - 20)   //20=space below taskbar
			O2.showWindow(listWindow, p.x, p.y + tBounds.height, tBounds.width, listH);  //below the textField
		else
			O2.showWindow(listWindow, p.x, p.y - listH,          tBounds.width, listH);  //above the textField
		openedListTime = System.currentTimeMillis();
		// Focus stays on the text field, so arrow and Enter keys keep reaching its key listener
		// while the list is up.
		textField.requestFocus();
	}
/**
 * Repackage a key event from the text field so that this Choice is its source.
 * @param e the key event
 */
	protected void repackageKeyEvent(KeyEvent e) {
		// Sent through processEvent directly rather than the event queue, so the choice's key
		// listeners run at once.
		processEvent(new KeyEvent(this, e.getID(),
			e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar()));
	}
/**
 * Repackage mouseEvents originating from source this.button (e.g., arrow being pressed),
 * offset by the button's location.
 * @param e the mouse event
 */
	protected void repackageMouseEventButton(MouseEvent e) {
		Rectangle bBounds = button.getBounds();  
		repackageMouseEvent(e, e.getX() + bBounds.x, e.getY() + bBounds.y);
	}
/**
 * Repackage a mouse event so that this Choice is its source.
 * The vertical position is taken relative to the button.
 * @param e the mouse event
 * @param x the horizontal offset
 * @param y the vertical offset (not used)
 */
	protected void repackageMouseEvent(MouseEvent e, int x, int y) {
		processEvent(new MouseEvent(this, e.getID(), 
			e.getWhen(), e.getModifiers(),
			e.getX() + x, e.getY() + button.getBounds().y, e.getClickCount(), e.isPopupTrigger()));
	}
	public String getItem(int index) {
		return list.getItem(index);
	}
	public int getItemCount() {
		return list.getItemCount();
	}
	public Dimension getMinimumSize() { 
		return getPreferredSize();
	}
	public int getPad() { 
		return textField.getPad();
	}
	/**
	 * Width follows the list's preferred width and height the text field's.
	 */
	public Dimension getPreferredSize() { 
		if (stringWidth < 0) {
			calculateStringSize();
			// A fallback size used while string metrics are unavailable.
			if (stringWidth < 0) //if still negative, just give up
				return new Dimension(14,14);
		}
		// A pending resync (lastSelectedIndex == -1) is completed here; a negative selection is
		// shown as item 0.
		if (lastSelectedIndex == -1) {  //e.g., after removeAll
			// Calls getItem, which assumes the list is not empty.
			int sel = getSelectedIndex();
			if (sel < 0)
				sel = 0;
			textField.setText(getItem(sel));
			lastSelectedIndex = sel;
		}
		return new Dimension(list.getPreferredSize().width +1, //1 is a mystery
			textField.getPreferredSize().height);
	}
	public static boolean getRespondToEnter() {
		return respondToEnter;
	}
	public int getRows() {
		return rows;
	}
	public int getSelectedIndex() {
		return list.getSelectedIndex();
	}
	public String getSelectedItem() {
		return list.getSelectedItem();
	}
	public Object[] getSelectedObjects() {
		return list.getSelectedObjects();
	}
	/**
	 * Insertion can shift the selected index, so both caches are reset and the text is resynced at
	 * the next getPreferredSize.
	 */
	public void insert(String s, int index) {
		list.insert(s, index);
		stringWidth = -1;
		lastSelectedIndex = -1;
	}
	/**
	 * Any layout change closes the pop-up so that it is not left at stale coordinates.
	 */
	public void invalidate() {
		closeListWindow();
		super.invalidate();
	}
	public boolean isFocusTraversable() {
		return true;
	}
	public boolean isListWindowShowing() {
		return listWindow != null && listWindow.isShowing();
	}
	public boolean isOpaque() {
		return true;
	}
	/**
	 * Paints at once with a fresh Graphics; paint returns early if that Graphics is null.
	 */
	public void myRepaint() {
		paint(getGraphics());
	}
	public void needsToBeRecalculated() { //forces calculations of sizes to be done next time
		stringWidth = -1;
	}
	public void paint(Graphics g) {
		if (g == null)
			return;

		if (stringWidth < 0) {             //ensure string width is known
			calculateStringSize();
			if (stringWidth < 0)
				return;
		}

		super.paint(g);                    //draw text field, button, spacers, ...
		// borderWidth 2, meaning pad is not 0, selects the alternate border style.
		O2.drawBox(g, 0, 0, getSize().width, getSize().height, false, borderWidth==2, null); //draw a single outside border
	}
	/**
	 * Closes the pop-up when this component is hidden, moved or resized; ListWindowCloser does the
	 * same for the parent window.
	 */
	public void processComponentEvent(ComponentEvent e) {
		if (e.getID() == e.COMPONENT_HIDDEN || e.getID() == e.COMPONENT_MOVED ||
			e.getID() == e.COMPONENT_RESIZED) {
			closeListWindow();
		}
		super.processComponentEvent(e);
	}

	/**
	 * Item events go only to processItemEvent; every other event type takes the normal Container
	 * path.
	 */
	protected void processEvent(AWTEvent e) {
		if (e instanceof ItemEvent) {
			processItemEvent((ItemEvent)e);
		} else
			super.processEvent(e);
	}
	/**
	 * Focus gained by the choice is passed on to its text field.
	 */
	public void processFocusEvent(FocusEvent e) {
		if (e.getID() == FocusEvent.FOCUS_GAINED)
			textField.requestFocus();
		super.processFocusEvent(e);
	}
	protected void processItemEvent(ItemEvent evt) {
		if (itemListener != null && evt.getID() == ItemEvent.ITEM_STATE_CHANGED)
			itemListener.itemStateChanged(evt);
	}
	public void remove(String item) {
		closeListWindow();
		list.remove(item);
		// After removal, the text field and lastSelectedIndex follow the list's new selection.
		lastSelectedIndex = getSelectedIndex();
		textField.setText(getItem(lastSelectedIndex));
	}
	public void remove(int index) {
		closeListWindow();
		list.remove(index);
		lastSelectedIndex = getSelectedIndex();
		textField.setText(getItem(lastSelectedIndex));
	}
	/**
	 * Empties the list, blanks the text and sets both caches to their sentinels; the next
	 * getPreferredSize resyncs the text.
	 */
	public void removeAll() {
		closeListWindow();
		list.removeAll();
		textField.setText("");
		stringWidth = -1;
		lastSelectedIndex = -1;
		myRepaint();
	}
	public void removeItemListener(ItemListener listener) {
		itemListener = AWTEventMulticaster.remove(itemListener, listener);
	}
	public void removeNotify() {
		closeListWindow();
		super.removeNotify();
	}
	/**
	 * The shown text changes only when the replaced item is the selected one.
	 */
	public void replaceItem(String newValue, int index) {
		list.replaceItem(newValue, index);
		if (index == getSelectedIndex())
			textField.setText(newValue);
	}
	/**
	 * Programmatic selection never fires an item event.
	 */
	public void select(int pos) {
		lowSelect(pos, false);
	}
	/**
	 * Ignores out-of-range positions and the already-shown index. For example, Up on item 0 passes
	 * -1 and does nothing, so no duplicate event fires. The list and text are updated before the
	 * event, so listeners read the new item.
	 */
	public void lowSelect(int pos, boolean fireEvents) {
		if (pos != lastSelectedIndex && pos >= 0 && pos < getItemCount()) {
			lastSelectedIndex = pos;
			list.lowSelect(pos, false);
			textField.setText(getItem(pos));
			if (fireEvents) {
				processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getSelectedItem(), ItemEvent.SELECTED));
			}
		}
	}
	/**
	 * Selects the first exact match only; a string with no match leaves the selection unchanged.
	 */
	public void select(String str) {
		int n = getItemCount();
		for (int i = 0; i < n; i++) {
			if (list.getItem(i).equals(str)) {
				select(i);
				return;
			}
		}
	}
	/**
	 * Colors the text field and the list; the container's own background is not changed.
	 */
	public void setBackground(Color c) {
		textField.setBackground(c);
		list.setBackground(c);
	}
	/**
	 * Disabling closes the pop-up first; the change is also passed on to the text field and the
	 * button.
	 */
	public void setEnabled(boolean b) {
		if (b != isEnabled()) {
			if (!b)
				closeListWindow();
			super.setEnabled(b);
			textField.setEnabled(b);
			button.setEnabled(b);
		}
	}
	/**
	 * Compares by reference; a new font clears the cached width so that the size is recomputed.
	 */
	public void setFont(Font f) {
		if (f != getFont()) {
			stringWidth = -1;
			super.setFont(f);
			list.setFont(f);
			textField.setFont(f);
			myRepaint();
		}
	}
	public void setForeground(Color c) {
		if (c != getForeground()) {
			super.setForeground(c);
			textField.setForeground(c);
			button.setForeground(c);
			list.setForeground(c);
		}
	}
	/**
	 * Example: pad 0 gives borderWidth 1, so each spacer is 1x1; any other valid pad gives 2x2.
	 */
	public void setPad(int pad) {
		pad = O2.validatePad(pad);
		if (getPad() != pad) {
			borderWidth = pad==0? 1 : 2;

			spacer0.setPreferredSize(borderWidth, borderWidth);
			spacer2.setPreferredSize(borderWidth, borderWidth);

			textField.setPad(pad);
			button.setPad(pad);
			myRepaint();
		}
	}
	public static void setRespondToEnter(boolean respond) {
		respondToEnter = respond;
	}
	/**
	 * Hiding the choice closes its pop-up, which is a separate window that would otherwise remain
	 * visible.
	 */
	public void setVisible(boolean b) {
		if (!b)
			closeListWindow();
		super.setVisible(b);
	}
	/**
	 * Paints without clearing first, since paint covers the whole area.
	 */
	public void update(Graphics g) {
		paint(g);  //don't erase background
	}
	public O2Choice() {
		this(O2.getChoiceNRows());
	}
	public O2Choice(int nRows) {
		this.rows = Math.max(MinNRows, nRows);
		
		textField = new O2TextField();
		textField.setEditable(false);
		// When the list is open and arrows do not fire item events, navigation keys move only the
		// list highlight and Enter commits it. Otherwise the keys change the selection directly
		// and fire item events.
		textField.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				
				int code     = e.getKeyCode();
				char keyChar = e.getKeyChar();
				boolean b1   = e.isShiftDown(),
								b2   = e.isControlDown(),
								b3   = b1 && b2,
								b4   = e.isAltDown(),
								b5   = !(b1 || b2 || b4);
				if (b3) b2 = false; else if (b5) b3 = false;
       if (code == KeyEvent.VK_ENTER) {
         if (isListWindowShowing()) {
           // Commits the highlighted row, then closes the list; the close can be skipped within
           // 500 ms of opening.
           lowSelect(list.getFocusIndex(), true);
           closeListWindow();
         }
         else if (respondToEnter) { 
           closeOrShowList();
         } 
       }
       else if (code == KeyEvent.VK_LEFT || code == KeyEvent.VK_UP) {
         if (isListWindowShowing() && !list.getArrowFiresItemEvent())
           list.setFocusIndex(list.getFocusIndex() - 1);
         else
           lowSelect(getSelectedIndex() - 1, true);
       }
       else if (code == KeyEvent.VK_RIGHT || code == KeyEvent.VK_DOWN) {
         if (isListWindowShowing() && !list.getArrowFiresItemEvent()) 
           list.setFocusIndex(list.getFocusIndex() + 1);
         else
           lowSelect(getSelectedIndex() + 1, true);
       }
       else if (code == KeyEvent.VK_HOME) {
         if (isListWindowShowing() && !list.getArrowFiresItemEvent())
           list.setFocusIndex(0);
         else
           lowSelect(0, true);
       }
       else if (code == KeyEvent.VK_END) {
         if (isListWindowShowing() && !list.getArrowFiresItemEvent())
           list.setFocusIndex(getItemCount()-1);
         else
           lowSelect(getItemCount()-1, true);
       }
       else if (code == KeyEvent.VK_PAGE_UP) {
         if (isListWindowShowing() && !list.getArrowFiresItemEvent())
           list.setFocusIndex(list.getFocusIndex() - (rows - 1));
         else {
           // Clamped to the first item, e.g. rows 8 with item 3 selected gives max(0, 3 - 7) = 0.
           lowSelect(Math.max(0, getSelectedIndex() - (rows - 1)), true);
         }
       }
       else if (code == KeyEvent.VK_PAGE_DOWN) {
         if (isListWindowShowing() && !list.getArrowFiresItemEvent())
           list.setFocusIndex(list.getFocusIndex() + (rows - 1));
         else {
           // Clamped to the last item, e.g. 10 items with item 6 selected gives min(9, 13) = 9.
           lowSelect(Math.min(getItemCount()-1, getSelectedIndex() + (rows - 1)), true);
         }
       }
       else if (code == KeyEvent.VK_TAB) {
         //do nothing
       }
       else if (code == KeyEvent.VK_ESCAPE) {
         // An Escape that only dismisses the list returns early and is not re-dispatched to the
         // choice's listeners.
         if (isListWindowShowing()) {
			     closeListWindow();
			     return;
         }
       }
				// All other keys reach here, including Tab, Enter and the navigation keys, and are
				// re-dispatched to the choice's key listeners.
				repackageKeyEvent(e);
			}
			public void keyReleased(KeyEvent e) {repackageKeyEvent(e);}
			public void keyTyped(KeyEvent e)   {repackageKeyEvent(e);}
		});
		textField.addMouseListener(new MouseListener() {
			public void mousePressed(MouseEvent evt) {
				// Only presses with neither the middle nor the right button toggle the list; every
				// press is still re-dispatched.
				if ((evt.getModifiers() & MouseEvent.BUTTON3_MASK) == 0 && 
					    (evt.getModifiers() & InputEvent.BUTTON2_MASK) == 0)
          closeOrShowList();
				repackageMouseEvent(evt, 0, 0);
			}
			public void mouseReleased(MouseEvent e) {repackageMouseEvent(e, 0, 0);}
			public void mouseClicked(MouseEvent e)  {repackageMouseEvent(e, 0, 0);}
			public void mouseEntered(MouseEvent e)  {repackageMouseEvent(e, 0, 0);}
			public void mouseExited(MouseEvent e)   {repackageMouseEvent(e, 0, 0);}
		});
		textField.addFocusListener(new TextFocusListener(this));
		
		button = new O2Button("&dtrif;");
		button.setPad(1);
		button.setFont(O2.getArrowFont());
		// The button is kept out of focus traversal, and ButtonFocusListener passes any focus it
		// gets to the text field.
		button.setFocusTraversable(false);
		button.addFocusListener(new ButtonFocusListener(this)); 
		button.addMouseListener(new ButtonMouseListener(this));
		
		// Initial border width comes from the global pad, using the same rule as setPad.
		borderWidth = O2.getPad() == 0? 1 : 2;
		spacer0 = new O2Spacer(borderWidth,borderWidth);
		spacer2 = new O2Spacer(borderWidth,borderWidth);
		
		list = new O2List(rows);
		list.setFocusIndexAlwaysHighlighted(true);
		// The list starts with item 0 selected, while lastSelectedIndex stays -1 so the text is
		// filled in at the first getPreferredSize.
		list.lowSelect(0, false);  
		list.setRaisedBorder(false);
		list.addFocusListener(new ListFocusListener(this));
		// A selection made in the list is mirrored through lowSelect, which fires an item event
		// only when the index changed.
		list.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				lowSelect(getSelectedIndex(), true);
			}
		});
		list.addKeyListener(new ListKeyListener(this));
		list.addMouseListener(new ListMouseListener(this));
		
		GridBagLayout gb = new GridBagLayout();
		setLayout(gb);
		O2.constrain(this, textField,0, 0, 1, 3, 1, 0, 0, 100);
		O2.constrain(this, button,   1, 1, 1, 1, 0,  1, 0, 100);
		O2.constrain(this, spacer0,  2, 0, 1, 1, 0,  0, 0,  17);
		O2.constrain(this, spacer2,  2, 2, 1, 1, 0,  0, 0,  17);
		
		doLayout();
		// Enables the processComponentEvent and processFocusEvent overrides even though no
		// component or focus listener is registered on this choice.
		enableEvents(AWTEvent.COMPONENT_EVENT_MASK + 
			AWTEvent.FOCUS_EVENT_MASK);
	}

}
