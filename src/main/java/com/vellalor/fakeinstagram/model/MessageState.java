/*
 * Lists the three delivery states a message can be in.
 */
package com.vellalor.fakeinstagram.model;

import java.io.Serializable;

public enum MessageState implements Serializable {
    SENT, DELIVERED, SEEN
}
