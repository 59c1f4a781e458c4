/*
 * Puts a comet of weekdays in a frame and drives it only through the shared interaction object.
 * Each property is sent as a one-element values vector, and each line of standard input, such as
 * "300 50", becomes a simulated context size. After each line the pane is laid out again and the
 * component at index 0 is printed, because adaptation may have replaced the comet with a new one.
 */
package fenleVel;

import ContextorSimulator.ContextorSimulator_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JFrame;

// Reads lines "width height" from standard input and hands each to the simulated contextor.
public class fenleVelExample {

    static void send(IndependentInteraction_2 inter, String name, Object value) {
	Vector values = new Vector();
	values.add(value);
	inter.addProperty(name, values);
    }

    public static void main(String[] args) throws Exception {
	JFrame frame = new JFrame("fenleVel");
	Container pane = frame.getContentPane();
	// A null layout lets the location and size that are sent set the bounds directly.
	pane.setLayout(null);
	frame.setSize(1300, 300);
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	IndependentInteraction_2 inter = new IndependentInteraction_2();
	ContextorSimulator_2 contextor = new ContextorSimulator_2(inter);
	fenleVel_2 comet = new fenleVel_2();
	comet.addItem("Monday");
	comet.addItem("Tuesday");
	comet.addItem("Wednesday");
	comet.addItem("Thursday");
	comet.addItem("Friday");
	comet.setIndependentInteraction(inter);
	comet.setContexter(contextor);

	send(inter, "add", pane);
	send(inter, "setLocation", new int[]{20, 20});
	send(inter, "setSize", new int[]{200, 30});
	send(inter, "addItemListener", new ItemListener() {

	    @Override
	    public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
		    System.out.println("selected " + e.getItem());
		}
	    }
	});
	frame.setVisible(true);

	BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
	String line;
	while ((line = in.readLine()) != null) {
	    String[] size = line.trim().split("\\s+");
	    contextor.simulateSize(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
	    pane.validate();
	    pane.repaint();
	    // Read back from the pane rather than from the comet variable, because adaptation can swap
	    // in a replacement.
	    fenleVel_2 shown = (fenleVel_2) pane.getComponent(0);
	    System.out.println(shown.getBounds() + " " + shown.getSelectedItem());
	}
	System.exit(0);
    }
}
