// Stand-in for the SNBC label-printer SDK's printer object (vendor code, not served): the command groups of one
// connection. The only instruction set the app holds is BPLC (CommondMethedBPLC), so every instruction type asked for
// is served with it.
package com.ralvedex.sdk.barcode.BarInstructionImpl;

import com.ralvedex.sdk.barcode.IBarInstruction.ILabelConfig;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelControl;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelEdit;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelQuery;
import com.ralvedex.sdk.barcode.enumeration.InstructionType;
import com.ralvedex.sdk.connect.IConnect.DeviceConnect;

public class BarPrinter {
    private final ILabelEdit labelEdit;
    private final ILabelConfig labelConfig;
    private final ILabelQuery labelQuery;
    private final ILabelControl labelControl;

    private BarPrinter(DeviceConnect connect) {
        CommondMethedBPLC commands = CommondMethedBPLC.builder(connect);
        labelEdit = commands.new LabelEditBPLC();
        labelConfig = commands.new LabelConfigBPLC();
        labelQuery = commands.new LabelQueryBPLC();
        labelControl = commands.new LabelContolBPLC();
    }

    public ILabelEdit labelEdit() {
        return labelEdit;
    }

    public ILabelConfig labelConfig() {
        return labelConfig;
    }

    public ILabelQuery labelQuery() {
        return labelQuery;
    }

    public ILabelControl labelControl() {
        return labelControl;
    }

    public static class BarPrinterBuilder {
        private DeviceConnect connect;
        private InstructionType instructionType = InstructionType.BPLC;

        public void buildDeviceConnenct(DeviceConnect connect) {
            this.connect = connect;
        }

        public void buildInstruction(InstructionType instructionType) {
            this.instructionType = instructionType;
        }

        public BarPrinter getBarPrinter() {
            return new BarPrinter(connect);
        }
    }
}
