/*
 * A Swing combo box of strings that reports its state and applies named commands received through
 * a shared interaction object, and hands itself over to a replacement component when asked for a
 * size outside its bounds. setIndependentInteraction registers the inner listener, whose callbacks
 * route either to processNewContextInfos or to processNewProperty, which dispatches on the command
 * name. setFacetSize either resizes the box in place or calls externalAdaptation.
 * externalAdaptation detaches the box from its parent and passes its items, size, location,
 * selection and recorded listeners to the CUI object's makeAdaptation. The item listener, the
 * setSelectedIndex override and the addItem override keep currentElem and comData in step with the
 * Swing model.
 */
package fenleVel;

import CUI_Sequential.CUI_Sequential_2;

import ContextListener.ContextListener_2;

import ContextorSimulator.ContextorSimulator_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.util.Vector;

import javax.swing.JComboBox;

public class fenleVel_2 extends JComboBox {

    CUI_Sequential_2 CUI_choice;
    IndependentInteraction_2 independentObjectInter;
    /**
     * Holds the same strings that were passed to addItem, so they can be handed to the replacement
     * component during external adaptation.
     */
    Vector comData = new Vector();
    Vector contextInfos = new Vector();
    Vector ergonomicProperties = new Vector();
    /**
     * Holds clones of the full {name, args} command vectors for addMouseListener and
     * addItemListener, in the order they arrived.
     */
    Vector addedListeners = new Vector();
    String myName = "fenleVel";
    boolean adaptable = true;
    boolean transition = false;
    boolean internalAdapt = false;
    /**
     * Takes the values "stable", "increase" or "decrease", as chosen by setFacetSize, and is
     * forwarded in the adaptation arguments.
     */
    String sizeAdaptation = "stable";
    String concept = "sequential and \n huge data space";
    String task = "display and select";
    String currentElemValue = "";
    int minWidth = 100;
    int minHeight = 30;
    /**
     * Upper bounds start at 1000 and are replaced only by the UpperSize command; the lower bounds
     * here never change.
     */
    int maxWidth = 1000;
    int maxHeight = 1000;
    int currentWidth = 0;
    int currentHeight = 0;
    /**
     * Stays -10 until a selection is made or a setCurrentElem command arrives.
     */
    int currentElem = -10;

    ContextInfosList currentContextInfosListener = new ContextInfosList();
    ContextorSimulator_2 currentContexter;

    public fenleVel_2() {
	super();
	this.addItemListener(new ItemListener() {

	    @Override
	    public void itemStateChanged(ItemEvent e) {
		// Reads the current selection whatever the event type, so the fields always end with the
		// item that is selected after the change.
		oneElementWasSelected();
	    }
	});

	setErgonomicProperties();
    }

    public void oneElementWasSelected() {
	currentElem = getSelectedIndex();
	// With an empty list the index is -1 and the cast yields null.
	currentElemValue = (String) getSelectedItem();
    }

    public void setIndependentInteraction(IndependentInteraction_2 inter) {
	independentObjectInter = inter;
	// Must be called before any context or property callback, because those methods dereference
	// this interaction.
	independentObjectInter.addContextListener(currentContextInfosListener);
	// A CUI already supplied through setCui is kept; otherwise a default one is created here.
	if (CUI_choice == null) {
	    CUI_choice = new CUI_Sequential_2();
	}
	CUI_choice.setIndependentInteraction(independentObjectInter);
    }

    public void processNewContextInfos() {
	setContextInfos(independentObjectInter.getContextInfos());
    }
    //define the comet file here

    public Vector getCometInfos() {
	Vector vtmp = new Vector();
	vtmp.add("FenleVelComet");
	return vtmp;
    }

    public IndependentInteraction_2 getIndependentInteraction() {

	return independentObjectInter;
    }

    //alert method. returns an empty vector if the property is unknown
    public Vector getPropertyInfos(String prop) { //get the properties
	// Replies are one int[2] for getSize and getLocation and one boolean[1] for isVisible;
	// getSelectedElement gives an int[2] holding the index in slot 0, then the value string, e.g.
	// index 3 "b" gives [[3,0], "b"].
	int[] intValue = new int[2];
	Vector propertyValue = new Vector();
	boolean[] boolValue;

	if (prop.equals("getSize")) {
	    int tmp[] = {getSize().width, getSize().height};
	    propertyValue.add(tmp);
	} else {
	    if (prop.equals("getLocation")) {
		int tmp[] = {getLocation().x, getLocation().y};
		propertyValue.add(tmp);
	    } else {
		if (prop.equals("isVisible")) {
		    boolValue = new boolean[1];
		    boolValue[0] = isVisible();
		    propertyValue.add(boolValue);
		} else if (prop.equals("getSelectedElement")) {
		    intValue[0] = currentElem;
		    propertyValue.add(intValue);
		    propertyValue.add(currentElemValue);
		} else if (prop.equals("getCometInfos")) {
		    propertyValue.add(getCometInfos());
		}
	    }
	}
	return propertyValue;
    }

    public void setCurrentContextInfos(Vector infos) {
	contextInfos = infos;
    }

    public void processUpdatedProperty() {
	processNewProperty(independentObjectInter.getLastAddedProperty());
    }
    // --- here is the interface with a CUI constructeur ------ 

    public void processNewProperty(Vector infos) {
	String propertyName;
	Vector propertyValue;
	// The command vector must be {String name, Vector args}, with the payload in args[0] typed to
	// suit the command; unmatched names fall through with no effect.
	propertyName = (String) infos.elementAt(0);
	propertyValue = (Vector) infos.elementAt(1);
	if (propertyName.equals("setSize")) {
	    // Goes through setFacetSize rather than setSize, so an out-of-bounds request starts an
	    // adaptation instead of resizing.
	    this.setFacetSize(((int[]) propertyValue.elementAt(0))[0], ((int[]) propertyValue.elementAt(0))[1]);
	} else if (propertyName.equals("UpperSize")) {
	    this.setSizeUpperValues(((int[]) propertyValue.elementAt(0))[0], ((int[]) propertyValue.elementAt(0))[1]);
	} else {
	    if (propertyName.equals("setLocation")) {
		this.setLocation(((int[]) propertyValue.elementAt(0))[0], ((int[]) propertyValue.elementAt(0))[1]);
	    } else {
		if (propertyName.equals("setVisible")) {
		    this.setVisible(((boolean[]) propertyValue.elementAt(0))[0]);
		} else {
		    if (propertyName.equals("add")) {
			((Container) propertyValue.elementAt(0)).add(this);
		    } else {
			if (propertyName.equals("addMouseListener")) {
			    this.addMouseListener((MouseAdapter) propertyValue.elementAt(0));
			    // Vector.clone is shallow, so the stored entry shares its argument vector with the
			    // caller.
			    addedListeners.add(infos.clone());
			} else {
			    if (propertyName.equals("addItemListener")) {
				this.addItemListener((ItemListener) propertyValue.elementAt(0));
				addedListeners.add(infos.clone());
			    } else if (propertyName.equals("setCurrentElem")) {
				// Uses the override below, so currentElem is updated as well.
				this.setSelectedIndex(((int[]) propertyValue.elementAt(0))[0]);
			    } else if (propertyName.equals("setData")) {
				Vector data = (Vector) propertyValue.elementAt(0);
				// comData is emptied here and refilled by the addItem override, so it matches the
				// new item list.
				comData.clear();
				removeAllItems();
				for (int i = 0; i < data.size(); i++) {
				    addItem((String) data.elementAt(i));
				}
			    }
			}
		    }
		}
	    }
	}
    }

    public void setSizeUpperValues(int width, int height) {
	maxWidth = width;
	maxHeight = height;
    }

    public int[] getMinSize() {
	int[] min = {minWidth, minHeight};
	return min;
    }

    public void setErgonomicProperties() {
	Vector tmpVect = new Vector();
	float[] vals = new float[1];
	tmpVect.add("observability");
	vals[0] = 0.25f;
	tmpVect.add(vals);
	ergonomicProperties.add(tmpVect);
    }

    public Vector getErgonomicProperties() {
	return ergonomicProperties;
    }

    /**
     * With bounds 100x30 to 1000x1000, 500x50 resizes as "stable", 1200x50 gives "increase", and
     * 80x50 or 1200x20 gives "decrease". The requested size is stored even when it is rejected, so
     * it can be forwarded.
     */
    public void setFacetSize(int width, int height) {
	currentWidth = width;
	currentHeight = height;
	if ((width >= minWidth)
		&& (width <= maxWidth)
		&& (height >= minHeight)
		&& (height <= maxHeight)) {
	    internalAdapt = true;
	    sizeAdaptation = "stable";
	    this.setSize(width, height);
	} else {
	    if ((width >= minWidth)
		    && (height >= minHeight)) {
		sizeAdaptation = "increase";
	    } else {
		sizeAdaptation = "decrease";
	    }
	    internalAdapt = false;
	    externalAdaptation(contextInfos);
	}
    }

    public void setContextInfos(Vector info) {
	contextInfos = info;
	// internalAdapt is false until an in-bounds setFacetSize, so the first context update takes
	// the external path.
	if (internalAdapt) {
	    internalAdaptation();
	} else {
	    externalAdaptation(contextInfos);
	}
    }

    public Vector getContextInfos() {
	return contextInfos;
    }

    public void setContexter(ContextorSimulator_2 c) {
	currentContexter = c;
    }

    public ContextorSimulator_2 getContexter() {
	return currentContexter;
    }

    public void setAdaptable(boolean b) {
	adaptable = b;
    }

    public boolean isAdaptable() {
	return adaptable;
    }

    public void setTransition(boolean b) {
	transition = b;
    }

    public boolean isTransition() {
	return transition;
    }

    public void setConcept(String c) {
	concept = c;
    }

    public String getConcept() {
	return concept;
    }

    public void setTask(String t) {
	task = t;
    }

    public String getTask() {
	return task;
    }

    public void setCui(CUI_Sequential_2 c) {
	CUI_choice = c;
	if (CUI_choice != null) {
	    if (independentObjectInter != null) {
		CUI_choice.setIndependentInteraction(independentObjectInter);
	    }
	}
    }

    public void internalAdaptation() {
	// Expects the first context entry to be an int[2] of width and height; it re-runs the bounds
	// check above.
	int[] size = (int[]) contextInfos.elementAt(0);
	setFacetSize(size[0], size[1]);
    }

    // methods herited from JComboBox

    public void setSelectedIndex(int num) {
	currentElem = num;
	// Setting currentElem here keeps it correct even before the item listener reacts.
	super.setSelectedIndex(num);
    }

    public void addItem(String str) {
	comData.add(str);
	super.addItem(str);
    }

    public void removeListeners() {
	int supIndex = addedListeners.size();
	Vector tmpListener;
	for (int i = 0; i < supIndex; i++) {
	    tmpListener = (Vector) addedListeners.elementAt(i);
	    String tmpfnc = (String) tmpListener.elementAt(0);
	    Vector param = (Vector) tmpListener.elementAt(1);
	    // Only entries recorded as addMouseListener are detached; item listeners stay on this
	    // component.
	    if (tmpfnc.equals("addMouseListener")) {
		this.removeMouseListener((MouseAdapter) param.elementAt(0));
	    }
	}
    }

    public void externalAdaptation(Vector context) {
	Container ccParent;
	// margs is built in a fixed order: size int[2], adaptation mode string, location int[2],
	// selected index int[1].
	Vector margs = new Vector();
	int[] intValue = new int[2];
	int[] tmpIVect = new int[1];

	// Runs only with a parent, and requires an interaction and a CUI. The parent is captured before
	// removal because the replacement is added to it.
	if (adaptable && (this.getParent() != null)) {
	    ccParent = this.getParent();
	    this.getParent().remove(this);
	    intValue[0] = currentWidth;
	    intValue[1] = currentHeight;
	    margs.add(intValue);
	    margs.add(sizeAdaptation);
	    int[] tmp = {this.getLocation().x, this.getLocation().y};
	    margs.add(tmp);
	    tmpIVect[0] = currentElem;
	    margs.add(tmpIVect);
	    // After this the box gets no further context or property callbacks from the interaction.
	    independentObjectInter.removeContextListener(currentContextInfosListener);
	    removeListeners();
	    CUI_choice.makeAdaptation(myName, ccParent, comData, margs, context, addedListeners, independentObjectInter);
	}
    }

    /**
     * Transition hooks that take no action here.
     */
    public void enteringTransition() {
    }

    public void leavingTransition() {
    }

    ////////////////////////////////internal classes ////////////////////////////////
    public class ContextInfosList implements ContextListener_2 {

	public void newContextInfos() {
	    processNewContextInfos();
	}

	public void newProperties() {
	    processUpdatedProperty();
	}
    }
}
