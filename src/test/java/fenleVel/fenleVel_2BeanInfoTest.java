/*
 * Checks that introspection finds the bean's icons: 16 and 32 pixel colour images, and no
 * monochrome one.
 */
package fenleVel;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.Test;

import static org.junit.Assert.*;

public class fenleVel_2BeanInfoTest {

    @Test
    public void builderFindsTheColourIcons() throws Exception {
	BeanInfo info = Introspector.getBeanInfo(fenleVel_2.class);
	// ImageIcon waits for the image to load, so the widths are known when they are asserted.
	ImageIcon small = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16));
	ImageIcon large = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32));
	assertEquals(16, small.getIconWidth());
	assertEquals(16, small.getIconHeight());
	assertEquals(32, large.getIconWidth());
	assertEquals(32, large.getIconHeight());
	assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
    }
}
