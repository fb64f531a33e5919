/*
 * Builds a dialog with a centred message label above a progress bar, placed at absolute
 * coordinates. Callers construct it, may set a delay, and call popup, which sleeps that delay on
 * the calling thread before showing it. They update the message or note, then call done to dispose
 * it. When the native peer is created, addNotify grows the window once by its insets so the
 * components keep their places in the client area.
 */
package com.jalvanor.util.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class FProgressDialogBase extends javax.swing.JDialog
{
	FProgressDialogBase progressDialog;
	boolean finished;

	/**
	 * Field initializers, including messageLabel and progressBar declared further down, run before
	 * this body, so both components already exist here.
	 */
	public FProgressDialogBase(java.awt.Frame parent, String title, String message, String note)
	{
		super(parent);
		// With no layout manager, each component appears only where its setBounds call places it.
		getContentPane().setLayout(null);
		setBounds(300, 150, 427, 211);
		setSize(427, 211);
		setVisible(false);
		messageLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		messageLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		messageLabel.setText("jlabel");
		getContentPane().add(messageLabel);
		messageLabel.setBounds(48, 24, 336, 24);
		getContentPane().add(progressBar);
		progressBar.setBounds(84, 72, 264, 24);

		SymWindow symWindow = new SymWindow();
		this.addWindowListener(symWindow);

		progressDialog = this;

		setTitle(title);
		messageLabel.setText(message);
		progressBar.setString(note);
	}

	int count = 0;
	int updateCounter = 0;
	int initialDelay = 0;
	public static String DEFAULT_TITLE = "FindIT Progress Monitor";
	public static String DEFAULT_MESSAGE = "FindIT Progress Monitor";
	public static String DEFAULT_NOTE = "";

	public FProgressDialogBase()
	{
		this(null, DEFAULT_TITLE, DEFAULT_MESSAGE, DEFAULT_NOTE);
	}

	public FProgressDialogBase(Frame parent)
	{
		this(parent, DEFAULT_TITLE, DEFAULT_MESSAGE, DEFAULT_NOTE);
	}

	public FProgressDialogBase(String title, String message, String note)
	{
		this(null, title, message, note);
	}

	public void setTitle(String title)
	{
		super.setTitle(title);
	}

	public void setMessage(String mess)
	{
		messageLabel.setText(mess);
	}

	public void setInitialDelay(int millis)
	{
		initialDelay = millis;
	}

	public void setNote(String note)
	{
		progressBar.setString(note);
	}

	public void popup()
	{
		finished = false;
		try
		{
			// Blocks the calling thread for initialDelay milliseconds; a negative delay or an
			// interrupt throws, the exception is swallowed, and the dialog is still shown.
			Thread.sleep(initialDelay);
		}
		catch (Exception e)
		{
		}
		this.setVisible(true);
	}

	public void done()
	{
		finished = true;

		dispose();
	}

	/**
	 * Once the native peer exists, grows the window by its insets and
	 * shifts the content components by the same amount, only the first time.
	 */
	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// The flag stops a later addNotify, for instance on re-showing after dispose, from growing
		// the window and shifting the components a second time.
		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets ins = getInsets();
		// The size read before super.addNotify is treated as the client area. Example: 427 by 211
		// with side insets of 4 and a top inset of 30 becomes 435 by 245, and each component moves
		// right 4 and down 30.
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		Component components[] = getContentPane().getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	class SymWindow extends java.awt.event.WindowAdapter
	{
		/**
		 * The empty body adds no behaviour, so closing is left to the dialog's default close
		 * operation.
		 */
		public void windowClosing(java.awt.event.WindowEvent event)
		{
		}
	}

	JLabel messageLabel = new JLabel();
	JProgressBar progressBar = new JProgressBar();
}
