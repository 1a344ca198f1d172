/*
 * Lists twelve encoding option names. The enum itself carries no values, types or defaults.
 */
package barcode;

public enum EncodeHintType {
    
    ERROR_CORRECTION,
    
    QRCODE_VERSION,
    
    CHARACTER_SET,
    
    DATA_MATRIX_SHAPE,
    
    MIN_SIZE,
    
    MAX_SIZE,
    
    MARGIN,
    
    PDF417_COMPACT,
    
    PDF417_COMPACTION,
    
    PDF417_DIMENSIONS,
    
    AZTEC_LAYERS,
    
    ENCODING_SEGMENT
    
}
