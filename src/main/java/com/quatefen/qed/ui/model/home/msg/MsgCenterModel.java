/*
 * Groups the three strings msg_act, msg_sys and msg_project. The constructor sets them together,
 * and each can be replaced on its own through a plain setter that notifies no observers.
 */
package com.quatefen.qed.ui.model.home.msg;

public class MsgCenterModel {

    private String msg_act;
    private String msg_sys;
    private String msg_project;

    /**
     * Arguments map to fields in declaration order; all three are Strings, so an order mistake
     * still compiles.
     */
    public MsgCenterModel(String msg_act, String msg_sys, String msg_project) {
        this.msg_act = msg_act;
        this.msg_sys = msg_sys;
        this.msg_project = msg_project;
    }

    public String getMsg_act() {
        return msg_act;
    }

    public void setMsg_act(String msg_act) {
        this.msg_act = msg_act;
    }

    public String getMsg_sys() {
        return msg_sys;
    }

    public void setMsg_sys(String msg_sys) {
        this.msg_sys = msg_sys;
    }

    public String getMsg_project() {
        return msg_project;
    }

    public void setMsg_project(String msg_project) {
        this.msg_project = msg_project;
    }
}
