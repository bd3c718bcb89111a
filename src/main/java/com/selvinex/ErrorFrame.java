package com.selvinex;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * ErrorFrame is a small window which tells the user about an error that keeps 
 * the program from running (e.g., a Java version that is too old).
 * It uses only plain AWT classes, since it may be shown on an old Java.
 */
public class ErrorFrame {

    /**
     * This shows a window with the message (one label per line) and an OK button
     * which closes the window. Without a display, the message goes to System.err.
     *
     * @param title the window's title (e.g., the program's name)
     * @param message the message (lines separated by '\n')
     */
    public static void show(String title, String message) {
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(title + ": " + message);
            return;
        }

        final Frame frame = new Frame(title);
        // String.split drops trailing empty strings, so a message ending in "\n" adds no blank
        // label.
        String[] lines = message.split("\n");
        // Zero rows with one column lets the grid grow to one row per line, however many lines the
        // message has.
        Panel panel = new Panel(new GridLayout(0, 1));
        for (int i = 0; i < lines.length; i++)
            panel.add(new Label(lines[i]));
        Button ok = new Button("OK");
        Panel buttonPanel = new Panel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(ok);
        frame.setLayout(new BorderLayout(10, 10));
        frame.add(panel, BorderLayout.CENTER);
        frame.add(buttonPanel, BorderLayout.SOUTH);

        // Closing the window (either way) disposes it; with no other window open, the program
        // can then end.
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                frame.dispose();
            }
        });
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                frame.dispose();
            }
        });
        // pack() must come before setLocationRelativeTo(), because centering uses the window's
        // size. With a null argument the window is centered on the screen.
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
