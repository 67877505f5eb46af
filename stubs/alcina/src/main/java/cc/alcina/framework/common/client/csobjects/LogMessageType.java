// Stand-in for the called members of the framework enum cc.alcina.framework.common.client.csobjects.LogMessageType.
package cc.alcina.framework.common.client.csobjects;

/**
 * The kind of an offline log message. No caller names a constant yet, so none is declared.
 */
public enum LogMessageType {
}
