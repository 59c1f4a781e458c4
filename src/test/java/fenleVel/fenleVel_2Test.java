/*
 * Tests a fenleVel_2 comet driven through IndependentInteraction_2, with each property sent as a
 * name and a values vector and the result read back from the parent. A size or context outside the
 * comet's range swaps in a replacement that is expected to keep the items, selection, location and
 * listeners. The cases cover queries, forwarded properties, replacement on resize and on context
 * change, and comets that must stay.
 */
package fenleVel;

import ContextorSimulator.ContextorSimulator_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class fenleVel_2Test {

    IndependentInteraction_2 inter = new IndependentInteraction_2();
    JPanel parent = new JPanel(null);
    fenleVel_2 comet = new fenleVel_2();
    /**
     * Collects the items reported by the listener sent in placeComet, to check that listeners
     * reach a replacement.
     */
    Vector heard = new Vector();

    @Before
    public void joinComet() {
	comet.addItem("a");
	comet.addItem("b");
	comet.addItem("c");
	comet.setIndependentInteraction(inter);
    }

    void send(String name, Object value) {
	Vector values = new Vector();
	values.add(value);
	inter.addProperty(name, values);
    }

    fenleVel_2 shown() {
	// Exactly one child is expected, so a replacement must have removed the comet it replaced.
	assertEquals(1, parent.getComponentCount());
	return (fenleVel_2) parent.getComponent(0);
    }

    static Vector items(fenleVel_2 c) {
	Vector v = new Vector();
	for (int i = 0; i < c.getItemCount(); i++) {
	    v.add(c.getItemAt(i));
	}
	return v;
    }

    /**
     * Sends add first; sizes sent before add do not replace the comet, as another test checks. The
     * 200 by 30 size keeps the same comet.
     */
    void placeComet() {
	send("add", parent);
	send("setLocation", new int[]{10, 20});
	send("setSize", new int[]{200, 30});
	send("addItemListener", (ItemListener) e -> heard.add(e.getItem()));
    }

    @Test
    public void selectionIsReported() {
	comet.setSelectedIndex(2);
	Vector sel = comet.getPropertyInfos("getSelectedElement");
	assertEquals(2, ((int[]) sel.elementAt(0))[0]);
	assertEquals("c", sel.elementAt(1));
	comet.setSelectedItem("b");
	sel = comet.getPropertyInfos("getSelectedElement");
	assertEquals(1, ((int[]) sel.elementAt(0))[0]);
	assertEquals("b", sel.elementAt(1));
    }

    @Test
    public void propertiesAreQueried() {
	comet.setBounds(5, 6, 150, 40);
	assertArrayEquals(new int[]{150, 40}, (int[]) comet.getPropertyInfos("getSize").elementAt(0));
	assertArrayEquals(new int[]{5, 6}, (int[]) comet.getPropertyInfos("getLocation").elementAt(0));
	assertTrue(((boolean[]) comet.getPropertyInfos("isVisible").elementAt(0))[0]);
	assertEquals("FenleVelComet", ((Vector) comet.getPropertyInfos("getCometInfos").elementAt(0)).elementAt(0));
	assertTrue(comet.getPropertyInfos("unknown").isEmpty());
    }

    @Test
    public void propertiesReachTheComet() {
	placeComet();
	// Raising the upper bound first keeps the 1100 wide request in range, so the same comet takes
	// it.
	send("UpperSize", new int[]{1200, 60});
	send("setSize", new int[]{1100, 60});
	send("setVisible", new boolean[]{false});
	MouseAdapter mouse = new MouseAdapter() {
	};
	send("addMouseListener", mouse);
	send("setCurrentElem", new int[]{1});
	assertSame(comet, shown());
	assertEquals(new Rectangle(10, 20, 1100, 60), comet.getBounds());
	assertFalse(comet.isVisible());
	assertTrue(Arrays.asList(comet.getMouseListeners()).contains(mouse));
	assertEquals(1, comet.getSelectedIndex());
	assertTrue(heard.contains("b"));
    }

    @Test
    public void sizeOutOfRangeReplacesTheComet() {
	placeComet();
	send("setCurrentElem", new int[]{2});
	// A width of 1200 is out of range for the placed comet, so a replacement takes the 1200 by 50
	// bounds.
	send("setSize", new int[]{1200, 50});
	fenleVel_2 larger = shown();
	assertNotSame(comet, larger);
	assertEquals(items(comet), items(larger));
	assertEquals(2, larger.getSelectedIndex());
	assertEquals(new Rectangle(10, 20, 1200, 50), larger.getBounds());
	send("setSize", new int[]{80, 50});
	fenleVel_2 smaller = shown();
	assertNotSame(larger, smaller);
	// The 80 request is raised to the 100 minimum width, while the height of 50 is kept.
	assertEquals(new Rectangle(10, 20, 100, 50), smaller.getBounds());
	assertEquals("c", smaller.getSelectedItem());
	heard.clear();
	send("setCurrentElem", new int[]{0});
	assertEquals(0, smaller.getSelectedIndex());
	// Only the comet now shown takes the new selection; the replaced one keeps index 2.
	assertEquals(2, larger.getSelectedIndex());
	assertTrue(heard.contains("a"));
    }

    @Test
    public void sizeAndContextBeforeAddKeepTheComet() {
	// Neither request replaces the comet before it is added, and the later setSize of 200 by 30
	// wins.
	send("setSize", new int[]{1200, 50});
	new ContextorSimulator_2(inter).simulateSize(300, 50);
	placeComet();
	assertSame(comet, shown());
	assertEquals(new Rectangle(10, 20, 200, 30), comet.getBounds());
    }

    @Test
    public void notAdaptableCometStays() {
	comet.setAdaptable(false);
	placeComet();
	send("setSize", new int[]{1200, 50});
	assertSame(comet, shown());
    }

    @Test
    public void contextChangeReplacesNeverSizedComet() {
	send("add", parent);
	// With no size sent, the first context change already swaps in a replacement.
	new ContextorSimulator_2(inter).simulateSize(300, 50);
	assertNotSame(comet, shown());
	assertEquals(items(comet), items(shown()));
    }

    @Test
    public void contextChangeResizesThenReplacesSizedComet() {
	ContextorSimulator_2 contextor = new ContextorSimulator_2(inter);
	placeComet();
	// The same comet takes 300 by 50, while 1200 by 50 then needs a replacement.
	contextor.simulateSize(300, 50);
	assertSame(comet, shown());
	assertEquals(new Rectangle(10, 20, 300, 50), comet.getBounds());
	contextor.simulateSize(1200, 50);
	assertNotSame(comet, shown());
    }

    @Test
    public void setDataReplacesTheItems() {
	placeComet();
	Vector data = new Vector(Arrays.asList("x", "y"));
	// The new items must carry over to the comet that replaces this one.
	send("setData", data);
	assertEquals(data, items(comet));
	send("setSize", new int[]{1200, 50});
	assertEquals(data, items(shown()));
    }
}
