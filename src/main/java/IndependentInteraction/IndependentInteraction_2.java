package IndependentInteraction;

import ContextListener.ContextListener_2;

import java.util.Vector;

public class IndependentInteraction_2 {

    Vector contextListeners = new Vector();
    Vector contextInfos = new Vector();
    Vector lastAddedProperty = new Vector();

    public void addContextListener(ContextListener_2 l) {
	contextListeners.add(l);
    }

    public void removeContextListener(ContextListener_2 l) {
	contextListeners.remove(l);
    }

    public Vector getContextInfos() {
	return contextInfos;
    }

    public void setContextInfos(Vector infos) {
	contextInfos = infos;
	// A copy is walked: a comet that adapts externally leaves the list and its replacement joins it.
	Vector tmpListeners = (Vector) contextListeners.clone();
	for (int i = 0; i < tmpListeners.size(); i++) {
	    ((ContextListener_2) tmpListeners.elementAt(i)).newContextInfos();
	}
    }

    public Vector getLastAddedProperty() {
	return lastAddedProperty;
    }

    // the property is kept as [name, values], the form read by the comet
    public void addProperty(String name, Vector values) {
	lastAddedProperty = new Vector();
	lastAddedProperty.add(name);
	lastAddedProperty.add(values);
	Vector tmpListeners = (Vector) contextListeners.clone();
	for (int i = 0; i < tmpListeners.size(); i++) {
	    ((ContextListener_2) tmpListeners.elementAt(i)).newProperties();
	}
    }
}
