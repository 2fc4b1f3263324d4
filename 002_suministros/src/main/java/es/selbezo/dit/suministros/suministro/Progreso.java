/*
 * A hidden panel with a label above a progress bar. init shows it with a text and a value of 0,
 * setProgress moves the bar, and done hides it again.
 */
package es.selbezo.dit.suministros.suministro;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

class Progreso extends JPanel {

	private JLabel lblProgress = new JLabel();
	private JProgressBar bar = new JProgressBar();

	public Progreso() {
		super();

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(lblProgress);
		add(bar);
		// Draws the percentage text on the bar.
		bar.setStringPainted(true);

		setVisible(false);
	}

	public void init(final String label) {
		setVisible(true);
		lblProgress.setText(label);
		setProgress(0);
	}

	public void done() {
		setVisible(false);
	}

	public void setProgress(final int progress) {
		bar.setValue(progress);
	}
}
