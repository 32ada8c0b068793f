/*
 * An empty class with no fields or methods; an instance carries only its type.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

public class BackPressedEvent {
}
