/*
 * Supplies the JavaBeans icons for fenleVel_2: a colour GIF loaded through loadImage for the 16x16
 * and 32x32 requests, and null for monochrome or any other icon type.
 */
package fenleVel;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class fenleVel_2BeanInfo extends SimpleBeanInfo{
    //*****************************************************************************
    // BeanInfo interface methods
    //*****************************************************************************

    @Override
    public Image getIcon(int iconType) {
	Image image = null;
	switch(iconType) {
	    case BeanInfo.ICON_COLOR_16x16:
		image = loadImage("fenleVel.gif");
		break;
	    case BeanInfo.ICON_COLOR_32x32:
		image = loadImage("fenleVelL.gif");
		break;
	}
	return image;
    }
}
