/*
 * Mutable message record keyed by a MessageKey with one argument; category, visibility, text,
 * extra and data start unset and can be assigned after construction.
 */
package app.network2;

import java.io.Serializable;

import messages.MessageKey;

public final class MessageHolder {
    public final Serializable key;
    public Enum category;
    public boolean visible;
    public String message;
    public Object extra;
    public Object argument;
    public Object data;

    public MessageHolder(MessageKey key, Object argument) {
        this.argument = argument;
        this.extra = null;
        this.key = key;
    }
}
