package oblaVexUtils;

/**
 * STRING attribute type.
 */
public class DBCPropetyValueString extends DBCPropetyValue {
}
