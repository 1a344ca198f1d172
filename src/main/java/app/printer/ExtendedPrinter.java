/*
 * Extends the printer API with a listener for progress, connection, device, type and parameter
 * events, and with an address that also carries an RSSI and a connection type. It adds a mutable
 * record of printer parameters and a conversion between ConnectionType and an integer address type
 * code. toCode and fromCode round-trip every ConnectionType: 0x14, 0x1f, 0x10 and 0xf0 decode back
 * to BLE, DUAL, SPP and WiFi.
 */
package app.printer;

import android.annotation.SuppressLint;

import java.util.Arrays;

import app.support.IntValue;
import app.support.TextUtil;
import app.support.ByteUtils;
import bluetooth.printer.command.ByteBuilder.ChunkChain;

@SuppressLint("DefaultLocale")
public interface ExtendedPrinter extends Printer{
	
	public static interface ExtendedListener extends PrinterListener {
		
		public void onProgressUpdate(ProgressStage opReason, Object result);
		
		public void onConnectionChanged(PrinterAddress address, ProgressStage opReason);
		
		public void onDeviceEvent(PrinterAddress device, ProgressStage opReason);
		
		public void onTypeEvent(ChunkChain type, ProgressStage opReason);
		
		public void onParamsRequested(PrinterAddress address, PrinterParam newParams, PrinterParam oldParams);
	}
	
	/**
	 * Discovery result made of the base address plus an rssi, which may be null, and a
	 * connectionType stored apart from the inherited addressType.
	 */
	public static class RssiPrinterAddress extends PrinterAddress{
		public final Integer rssi;
		public final ConnectionType connectionType;
		
		/**
		 * Copies shownName, macAddress and addressType out of baseAddr, so baseAddr must not be
		 * null.
		 */
		public RssiPrinterAddress(PrinterAddress baseAddr, ConnectionType conn, Integer rssi){
			super(baseAddr.shownName,baseAddr.macAddress,baseAddr.addressType);
			this.rssi = rssi;
			this.connectionType = conn;
		}
		
		/**
		 * Matching rests on the inherited equals first, so addressType and the case-insensitive
		 * MAC must agree, or for a String the MAC alone. Against another RssiPrinterAddress the
		 * connectionType and the rssi must also match, with two null rssi values counted as equal.
		 * Against a plain PrinterAddress or a String that passed the inherited check, the result
		 * is true.
		 */
		@Override
		public boolean equals(Object obj) {
			if(this == obj)
				return true;
			if(obj == null)
				return false;
			if(!super.equals(obj))
				return false;
			try {
				if (obj instanceof RssiPrinterAddress) {
					RssiPrinterAddress rssiObj = (RssiPrinterAddress) obj;
					if(connectionType != rssiObj.connectionType)
						return false;
					if (rssi == null)
						return rssiObj.rssi == null;
					if(rssiObj.rssi == null)
						return false;
					return rssi.equals(rssiObj.rssi);
				} else if (obj instanceof PrinterAddress) {
					return true;
				} else if (obj instanceof String) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
		
		@Override
		public String toString() {
			return "PrinterAddress [shownName=" + shownName + ", macAddress=" + macAddress + ", addressType=" + addressType + ", rssi=" + rssi + "]";
		}
	}
	
    /**
     * Mutable set of printer settings and capabilities. The three supported-value arrays are never
     * null after construction or after a setter call, because null or empty input becomes a new
     * empty array.
     */
    public static class PrinterParam implements Cloneable{

        public int deviceType;
        public String deviceName;
        public String deviceVersion;
        public String softwareVersion;
        public String deviceAddress;
        public int deviceAddrType;
        public int printerDPI;
        public int printerWidth;
        public int printDarkness;
        public int darknessCount;
        public int darknessMinSuggested;
        public int printSpeed;
        public int speedCount;
        public int gapTypeCount;
        public int gapType;
        public int gapLength;
        public int motorMode;
        public int autoPowerOffMins;
        public int language;
        public int supportedGapTypes[];
        public int supportedMotorModes[];
        public int supportedLanguages[];

        public String manufacturer;
        
        public String seriesName;
        
        public String devIntName;
        public int peripheralFlags,
                attributeFlags;
        public int hardwareFlags;

		public int softwareFlags;

		/**
		 * Takes every field except gapTypeCount as an argument, so gapTypeCount keeps its default
		 * of 0. The arrays are copied through the setters.
		 */
		public PrinterParam(int deviceType, String deviceName, String deviceVersion,
				String softwareVersion, String deviceAddress,
				int deviceAddrType, int printerDPI, int printerWidth,
				int printDarkness, int darknessCount, int darknessMinSuggested, int printSpeed,
				int speedCount, int gapType, int gapLength, int motorMode,
				int autoPowerOffMins, int language, int supportedGapTypes[], int supportedMotorModes[], 
				int supportedLanguages[], String manufacturer, String seriesName, String devIntName, int peripheralFlags, int hardwareFlags, int softwareFlags, int attributeFlags) {
			this.deviceType = deviceType;
			this.deviceName = deviceName;
			this.deviceVersion = deviceVersion;
			this.softwareVersion = softwareVersion;
			this.deviceAddress = deviceAddress;
			this.deviceAddrType = deviceAddrType;
			this.printerDPI = printerDPI;
			this.printerWidth = printerWidth;
			this.printDarkness = printDarkness;
			this.darknessCount = darknessCount;
			this.darknessMinSuggested = darknessMinSuggested;
			this.printSpeed = printSpeed;
			this.speedCount = speedCount;
			this.gapType = gapType;
			this.gapLength = gapLength;
			this.motorMode = motorMode;
			this.autoPowerOffMins = autoPowerOffMins;
			this.language = language;
			setSupportedGapTypes(supportedGapTypes);
			setSupportedMotorModes(supportedMotorModes);
			setSupportedLanguages(supportedLanguages);
			this.manufacturer = manufacturer;
			this.seriesName = seriesName;
			this.devIntName = devIntName;
			this.peripheralFlags = peripheralFlags;
			this.hardwareFlags = hardwareFlags;
			this.softwareFlags = softwareFlags;
			this.attributeFlags = attributeFlags;
		}

		/**
		 * Object.clone copies field by field, so the clone shares its three arrays with the
		 * original. A setter call on either object replaces only that object's array, but a write
		 * into an array element is seen by both. The result is null only if cloning is refused.
		 */
		@Override
		public PrinterParam clone(){
			try {
				return (PrinterParam)super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return null;
		}
		
		/**
		 * Stores a copy, so later writes to the caller's array do not change this object; for
		 * example {1, 2} is copied into a new two-element array. The other two setters follow the
		 * same rule.
		 */
		public void setSupportedGapTypes(int supportedGapTypes[]){
			if(supportedGapTypes == null || supportedGapTypes.length <=0)
				this.supportedGapTypes = new int[0];
			else{
				this.supportedGapTypes = new int[supportedGapTypes.length];
				System.arraycopy(supportedGapTypes, 0, this.supportedGapTypes, 0, supportedGapTypes.length);
			}
		}
		
		public void setSupportedLanguages(int supportedLanguages[]){
			if(supportedLanguages == null || supportedLanguages.length <=0)
				this.supportedLanguages = new int[0];
			else{
				this.supportedLanguages = new int[supportedLanguages.length];
				System.arraycopy(supportedLanguages, 0, this.supportedLanguages, 0, supportedLanguages.length);
			}
		}
		
		public void setSupportedMotorModes(int supportedMotorModes[]){
			if(supportedMotorModes == null || supportedMotorModes.length <=0)
				this.supportedMotorModes = new int[0];
			else{
				this.supportedMotorModes = new int[supportedMotorModes.length];
				System.arraycopy(supportedMotorModes, 0, this.supportedMotorModes, 0, supportedMotorModes.length);
			}
		}

		/**
		 * An argument that is not a PrinterParam makes the cast throw; the exception is caught and
		 * the result is false. Every field except gapTypeCount is compared, strings null-safely
		 * and arrays element by element.
		 */
		@Override
		public boolean equals(Object obj) {
			if(this == obj)
				return true;
			if(obj == null)
				return false;
			try {
				PrinterParam param = (PrinterParam)obj;
				if(this.deviceType != param.deviceType)
					return false;
				if(!TextUtil.equalsNullSafe(this.deviceName, param.deviceName))
					return false;
				if(!TextUtil.equalsNullSafe(this.deviceVersion, param.deviceVersion))
					return false;
				if(!TextUtil.equalsNullSafe(this.deviceAddress, param.deviceAddress))
					return false;
				if(this.deviceAddrType != param.deviceAddrType)
					return false;
				if(this.printerDPI != param.printerDPI)
					return false;
				if(this.printerWidth != param.printerWidth)
					return false;
				if(this.gapLength != param.gapLength)
					return false;
				if(this.gapType != param.gapType)
					return false;
				if(this.attributeFlags != param.attributeFlags)
					return false;
				if(this.motorMode != param.motorMode)
					return false;
				if(this.printDarkness != param.printDarkness)
					return false;
				if(this.darknessCount != param.darknessCount)
					return false;
				if(this.darknessMinSuggested != param.darknessMinSuggested)
					return false;
				if(this.printSpeed != param.printSpeed)
					return false;
				if(this.speedCount != param.speedCount)
					return false;
				if(this.autoPowerOffMins != param.autoPowerOffMins)
					return false;
				if(!TextUtil.equalsNullSafe(this.softwareVersion, param.softwareVersion))
					return false;
				if(!Arrays.equals(this.supportedGapTypes, param.supportedGapTypes))
					return false;
				if(!Arrays.equals(this.supportedLanguages, param.supportedLanguages))
					return false;
				if(!Arrays.equals(this.supportedMotorModes, param.supportedMotorModes))
					return false;
				if(!TextUtil.equalsNullSafe(this.manufacturer, param.manufacturer))
					return false;
				if(!TextUtil.equalsNullSafe(this.seriesName, param.seriesName))
					return false;
				if(!TextUtil.equalsNullSafe(this.devIntName, param.devIntName))
					return false;
				if(this.peripheralFlags != param.peripheralFlags)
					return false;
				if(this.hardwareFlags != param.hardwareFlags)
					return false;
				if(this.softwareFlags != param.softwareFlags)
					return false;
				if(this.language != param.language)
					return false;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		
		/**
		 * deviceAddrType is printed in hex with ByteFormat.WithOx, and the four flag fields are
		 * printed through IntValue.formatInt; gapTypeCount is left out.
		 */
		@Override
		public String toString() {
			return "PrinterParam [deviceType=" + deviceType + ", deviceName="
					+ deviceName + ", deviceVersion=" + deviceVersion
					+ ", softwareVersion=" + softwareVersion
					+ ", deviceAddress=" + deviceAddress
					+ ", deviceAddrType=" + IntValue.formatHex(deviceAddrType,true, ByteUtils.ByteFormat.WithOx)
					+ ", printerDPI=" + printerDPI + ", printerWidth="
					+ printerWidth + ", printDarkness=" + printDarkness
					+ ", darknessCount=" + darknessCount
					+ ", darknessMinSuggested=" + darknessMinSuggested
					+ ", printSpeed=" + printSpeed + ", speedCount="
					+ speedCount + ", gapType=" + gapType + ", gapLength="
					+ gapLength + ", motorMode=" + motorMode
					+ ", autoPowerOffMins=" + autoPowerOffMins + ", language="
					+ language + ", supportedGapTypes="
					+ Arrays.toString(supportedGapTypes)
					+ ", supportedMotorModes="
					+ Arrays.toString(supportedMotorModes)
					+ ", supportedLanguages="
					+ Arrays.toString(supportedLanguages) + ", manufacturer="
					+ manufacturer + ", seriesName = " + seriesName + ", devIntName = " + devIntName
					+ ", peripheralFlags = " + IntValue.formatInt(peripheralFlags)
					+ ", hardwareFlags = " + IntValue.formatInt(hardwareFlags)
					+ ", softwareFlags = " + IntValue.formatInt(softwareFlags)
					+ ", attributeFlags = " + IntValue.formatInt(attributeFlags) + "]";
		}
    }
    
    /**
     * Converts between ConnectionType and the integer address type code kept in the deviceAddrType
     * fields.
     */
    public static abstract class ConnectionTypeUtil{
    	/**
    	 * WiFi is any code from 0xf0 to 0xf7 and is checked first. Every other code is decided by
    	 * its low four bits: 0x4 gives BLE, 0xf gives DUAL and anything else gives SPP. So 0xf5 is
    	 * WiFi, 0xff, which lies outside that range, is DUAL, and 0x24 is BLE.
    	 */
    	public static ConnectionType fromCode(int addrType){
    		if(addrType >= 0xf0 && addrType < 0xf8) //WiFi
    			return ConnectionType.WiFi;
    		switch(addrType & 0xf){
    		
    		case 0x4:
    			return ConnectionType.BLE;
    		case 0xf:
    			return ConnectionType.DUAL;
    		default:
    			return ConnectionType.SPP;
    		}
    	}
    	
    	/**
    	 * null gives 0x00; its low four bits are 0, so fromCode turns it into SPP.
    	 */
    	public static int toCode(ConnectionType type){
    		if(type == null)
    			return 0x00;
    		switch(type){
    		case BLE:
    			return 0x14; //0x10(16) | 0x04
    		case DUAL:
    			return 0x1f; //0x10(16) | 0x0f
    		case SPP:
    			return 0x10;
    		case WiFi:
    			return 0xf0;
    		default:
    			return 0x10;
    		}
    	}
    	
    }
   
}
