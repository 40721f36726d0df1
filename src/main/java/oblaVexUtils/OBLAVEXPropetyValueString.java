package oblaVexUtils;

/**
 * STRING attribute type.
 */
public class OBLAVEXPropetyValueString extends OBLAVEXPropetyValue {
}
