// Stand-in for the SNBC label-printer SDK's printer status record (vendor code, not served): the fields of a
// HOST-STATUS reply, as CommondMethedBPLC fills and reads them.
package com.ralvedex.sdk.barcode.BarInstructionImpl;

class BarPrintQuery {
    int AvailableLabelLength;
    int BufferFull;
    int ComDiagnosticModeFlag;
    int CorruptRAMFlag;
    int FunctionSetting;
    int InterfaceSettings;
    int LabelLength;
    int LabelWaitFlag;
    int NumOfRAMImage;
    int NumberOfFormats;
    int OverTemperatureRange;
    int PaperOutFlag;
    int PartialFormatFlag;
    int PauseFlag;
    int PrintHeadPutUp;
    int PrintMode;
    int PrintModeFlag;
    int PrintWhilePrinting;
    int PrintWidth;
    int RibbonFlag;
    int UnderTemperatureRange;
    int Unused;
    int Unused1;
}
