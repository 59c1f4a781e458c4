/*
 * Builds a replacement fenleVel_2 comet from state handed over by an adapting comet. It copies the
 * items, context, selection and listener properties, which are replayed through
 * processNewProperty, then places the new comet in the parent at the given location and size.
 */
package CUI_Sequential;

import IndependentInteraction.IndependentInteraction_2;

import fenleVel.fenleVel_2;

import java.awt.Container;
import java.util.Vector;

public class CUI_Sequential_2 {

    IndependentInteraction_2 independentObjectInter;

    public void setIndependentInteraction(IndependentInteraction_2 inter) {
	independentObjectInter = inter;
    }

    // args is [size int[2], sizeAdaptation, location int[2], selected index int[1]]
    public void makeAdaptation(String name, Container parent, Vector data, Vector args, Vector context, Vector listeners, IndependentInteraction_2 inter) {
	fenleVel_2 comet = new fenleVel_2();
	for (int i = 0; i < data.size(); i++) {
	    comet.addItem((String) data.elementAt(i));
	}
	comet.setCurrentContextInfos(context);
	comet.setCui(this);
	comet.setIndependentInteraction(inter);
	int[] selected = (int[]) args.elementAt(3);
	// A negative stored index is skipped, so no selection is set on the new comet.
	if (selected[0] >= 0) {
	    comet.setSelectedIndex(selected[0]);
	}
	for (int i = 0; i < listeners.size(); i++) {
	    comet.processNewProperty((Vector) listeners.elementAt(i));
	}
	parent.add(comet);
	int[] location = (int[]) args.elementAt(2);
	comet.setLocation(location[0], location[1]);
	int[] size = (int[]) args.elementAt(0);
	// Only the "increase" direction raises the upper size bounds before sizing; any other value
	// leaves them as they are.
	if (args.elementAt(1).equals("increase")) {
	    comet.setSizeUpperValues(size[0], size[1]);
	}
	// the request raised to the minimum size is accepted, so the replacement does not adapt again
	int[] min = comet.getMinSize();
	comet.setFacetSize(Math.max(size[0], min[0]), Math.max(size[1], min[1]));
    }
}
