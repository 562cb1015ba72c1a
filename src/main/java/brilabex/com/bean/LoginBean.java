/*
 * Empty class with no fields; any instance carries no data.
 */
package brilabex.com.bean;

public class LoginBean {
}
