/*
 * Wraps an existing port as a constant port, keeping its model parameter and adding a constant
 * label that targets the same element.
 */
package com.telrator.ui.modeler.view.transform.graph.port;

public class TgConstantPort extends TgNodePort {
    protected TgConstantPortLabel constantPortLabel;
    
    public TgConstantPort(TgNodePort port) {
        super(port);
        setModelParameter(port.getModelParameter());
        constantPortLabel = new TgConstantPortLabel(port.getElement());
        constantPortLabel.setText(" ");
    }
    
    public TgConstantPortLabel getConstantPortLabel(){
        return constantPortLabel;
    }
}
