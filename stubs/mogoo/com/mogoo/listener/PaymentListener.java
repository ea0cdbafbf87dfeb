/*
 * Stand-in for the Mogoo channel SDK's payment listener, with the service listener's answers.
 */
package com.mogoo.listener;

public interface PaymentListener extends ServiceListener {
}
