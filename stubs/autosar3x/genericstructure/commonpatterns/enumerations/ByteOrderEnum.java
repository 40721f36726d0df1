// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.commonpatterns.enumerations;

public enum ByteOrderEnum { MOST_SIGNIFICANT_BYTE_FIRST, MOST_SIGNIFICANT_BYTE_LAST }
