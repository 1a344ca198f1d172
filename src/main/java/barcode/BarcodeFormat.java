package barcode;

/**
 * The symbologies the label writers (app.barcode) render: ZXing's names, plus the 2-of-5 variants, ITF-14, ISBN and
 * full-ASCII Code 39.
 */
public enum BarcodeFormat {

    QR_CODE,

    CODE_128,

    CODE_39,

    ECODE_39,

    CODE_93,

    CODABAR,

    EAN_8,

    EAN_13,

    ISBN,

    UPC_A,

    UPC_E,

    ITF,

    ITF_14,

    CHINA_POST,

    MATRIX_25,

    INDUSTRIAL_25

}
