/*
 * Mutable holder of one event type string. It is set at construction and can be changed later, and
 * the field is package-visible.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

public class EventData {
    String eventType;

    public EventData(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
