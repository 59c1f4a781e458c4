package ContextorSimulator;

import IndependentInteraction.IndependentInteraction_2;

import java.util.Vector;

// Simulated contextor: stands for the sensing of the context, here the space (width, height) the
// platform gives the interactor.
public class ContextorSimulator_2 {

    IndependentInteraction_2 independentObjectInter;

    public ContextorSimulator_2(IndependentInteraction_2 inter) {
	independentObjectInter = inter;
    }

    public void simulateSize(int width, int height) {
	Vector infos = new Vector();
	int[] size = {width, height};
	infos.add(size);
	independentObjectInter.setContextInfos(infos);
    }
}
