/*
 * Callbacks run when new context infos or a new property are published.
 */
package ContextListener;

public interface ContextListener_2 {

    public void newContextInfos();

    public void newProperties();
}
