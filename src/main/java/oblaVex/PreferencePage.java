/*
 * Supplies the fixed prefixes and postfixes used in the short names of created elements; every
 * getter returns a constant literal, so nothing here reads stored settings.
 */
package oblaVex;

/**
 * Naming preferences of the importer: the prefix or postfix of each element it creates.
 */
public class PreferencePage {

	/**
	 * Appended to a cluster name: the import test expects the CAN cluster of channel "can" as
	 * "can_CAN".
	 */
	public static String getCanClusterPostfix() {
		return "_CAN";
	}

	public static String getLinClusterPostfix() {
		return "_LIN";
	}

	public static String getIPduPrefix() {
		return "pdu_";
	}

	public static String getIPduTriggeringPrefix() {
		return "pt_";
	}

	public static String getPdu2FrameMappingPrefix() {
		return "pfm_";
	}

	public static String getCanFrameTriggeringPrefix() {
		return "ft_";
	}

	/**
	 * CAN and LIN frame triggerings share the "ft_" prefix.
	 */
	public static String getLinFrameTriggeringPrefix() {
		return "ft_";
	}

	public static String getISignalTriggeringPrefix() {
		return "st_";
	}

	public static String getISignal2IPduMappingPrefix() {
		return "sm_";
	}

	public static String getCompuMethodPrefix() {
		return "cm_";
	}

	public static String getTypePrefix() {
		return "t_";
	}

	public static String getInitValuePrefix() {
		return "iv_";
	}

	public static String getConstantSpecificationPrefix() {
		return "c_";
	}
}
