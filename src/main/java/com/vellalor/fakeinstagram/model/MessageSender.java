/*
 * Enumerates who a chat message comes from, including two system entries.
 */
package com.vellalor.fakeinstagram.model;

import java.io.Serializable;

public enum MessageSender implements Serializable {
    OTHER, SELF, SYSTEM_DATE, SYSTEM_UNKNOWN_NUMBER;

    /**
     * Swaps OTHER and SELF; both system entries map to themselves.
     */
    public MessageSender invert(){
        if(this == OTHER){
            return SELF;
        } else if(this == SELF){
            return OTHER;
        } else {
            return this;
        }
    }
}
