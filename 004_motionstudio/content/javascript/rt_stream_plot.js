/*
 * Real-time strip chart of the streaming dialog. The dialog drives it through
 *   MsRtSensorPlots.getInstance().init('<options JSON>')
 *   MsRtSensorPlots.getInstance().clear('<options JSON>')
 *   MsRtSensorPlots.getInstance().updatePlots([records])
 * where the options are {plotAccel, plotGyro, plotMag, duration (ms)} and each record is a
 * serialized RecordRaw: {record: {accl_x_axis_si, ..., gyro_x_axis_si, ..., mag_x_axis_si, ...},
 * epochMilliseconds}. The last "duration" milliseconds are drawn, one canvas per sensor.
 */
var MsRtSensorPlots = (function () {
	var SENSORS = [
		{ option: "plotAccel", title: "Accelerometer (m/s^2)", fields: ["accl_x_axis_si", "accl_y_axis_si", "accl_z_axis_si"] },
		{ option: "plotGyro", title: "Gyroscope (rad/s)", fields: ["gyro_x_axis_si", "gyro_y_axis_si", "gyro_z_axis_si"] },
		{ option: "plotMag", title: "Magnetometer (uT)", fields: ["mag_x_axis_si", "mag_y_axis_si", "mag_z_axis_si"] }
	];
	var COLORS = ["#d62728", "#2ca02c", "#1f77b4"];
	var LABELS = ["x", "y", "z"];
	var MARGIN = { left: 55, right: 30, top: 16, bottom: 6 };
	var instance = null;

	function create() {
		var options = { plotAccel: true, plotGyro: true, plotMag: true, duration: 2000 };
		var samples = [];
		var canvases = [];

		function parseOptions(text) {
			if (!text) {
				return;
			}
			try {
				var parsed = typeof text === "string" ? JSON.parse(text) : text;
				for (var key in parsed) {
					if (parsed.hasOwnProperty(key)) {
						options[key] = parsed[key];
					}
				}
			} catch (e) {
				// keep the previous options
			}
		}

		function enabledSensors() {
			var list = [];
			for (var i = 0; i < SENSORS.length; i++) {
				if (options[SENSORS[i].option]) {
					list.push(SENSORS[i]);
				}
			}
			return list;
		}

		function layout() {
			var plots = document.getElementById("plots");
			plots.innerHTML = "";
			canvases = [];
			var sensors = enabledSensors();
			var height = Math.max(80, Math.floor((window.innerHeight - 10) / Math.max(1, sensors.length)) - 4);
			for (var i = 0; i < sensors.length; i++) {
				var canvas = document.createElement("canvas");
				canvas.width = Math.max(200, window.innerWidth - 10);
				canvas.height = height;
				plots.appendChild(canvas);
				canvases.push({ canvas: canvas, sensor: sensors[i] });
			}
		}

		function timeOf(entry) {
			if (entry.epochMilliseconds !== undefined) {
				return entry.epochMilliseconds;
			}
			return Date.now();
		}

		function valueOf(entry, field) {
			var record = entry.record || entry;
			var value = record[field];
			return typeof value === "number" ? value : NaN;
		}

		function drawOne(item, tEnd) {
			var g = item.canvas.getContext("2d");
			var w = item.canvas.width - MARGIN.left - MARGIN.right;
			var h = item.canvas.height - MARGIN.top - MARGIN.bottom;
			var duration = options.duration > 0 ? options.duration : 2000;
			var tStart = tEnd - duration;
			var fields = item.sensor.fields;
			var min = Infinity, max = -Infinity;
			for (var i = 0; i < samples.length; i++) {
				for (var f = 0; f < fields.length; f++) {
					var v = valueOf(samples[i], fields[f]);
					if (!isNaN(v)) {
						if (v < min) { min = v; }
						if (v > max) { max = v; }
					}
				}
			}
			if (!isFinite(min) || !isFinite(max)) {
				min = -1; max = 1;
			}
			if (max === min) {
				max += 1; min -= 1;
			}
			function px(t) { return MARGIN.left + ((t - tStart) / duration) * w; }
			function py(v) { return MARGIN.top + (1 - (v - min) / (max - min)) * h; }

			g.clearRect(0, 0, item.canvas.width, item.canvas.height);
			g.fillStyle = "#000";
			g.font = "11px sans-serif";
			g.textBaseline = "top";
			g.textAlign = "left";
			g.fillText(item.sensor.title, MARGIN.left, 1);
			g.strokeStyle = "#999";
			g.strokeRect(MARGIN.left, MARGIN.top, w, h);
			g.textAlign = "right";
			g.textBaseline = "middle";
			g.fillText(max.toFixed(2), MARGIN.left - 4, MARGIN.top);
			g.fillText(min.toFixed(2), MARGIN.left - 4, MARGIN.top + h);

			for (var a = 0; a < fields.length; a++) {
				g.strokeStyle = COLORS[a];
				g.beginPath();
				var started = false;
				for (var j = 0; j < samples.length; j++) {
					var value = valueOf(samples[j], fields[a]);
					if (isNaN(value)) {
						continue;
					}
					var x = px(timeOf(samples[j]));
					var y = py(value);
					if (!started) { g.moveTo(x, y); started = true; } else { g.lineTo(x, y); }
				}
				g.stroke();
				g.fillStyle = COLORS[a];
				g.textAlign = "left";
				g.fillText(LABELS[a], MARGIN.left + w + 8, MARGIN.top + 8 + a * 13);
			}
		}

		function draw() {
			var tEnd = samples.length > 0 ? timeOf(samples[samples.length - 1]) : Date.now();
			for (var i = 0; i < canvases.length; i++) {
				drawOne(canvases[i], tEnd);
			}
		}

		window.addEventListener("resize", function () {
			layout();
			draw();
		});

		return {
			init: function (optionsText) {
				parseOptions(optionsText);
				samples = [];
				layout();
				draw();
			},
			clear: function (optionsText) {
				parseOptions(optionsText);
				samples = [];
				layout();
				draw();
			},
			updatePlots: function (records) {
				if (!records || records.length === undefined) {
					return;
				}
				for (var i = 0; i < records.length; i++) {
					samples.push(records[i]);
				}
				var duration = options.duration > 0 ? options.duration : 2000;
				var tEnd = samples.length > 0 ? timeOf(samples[samples.length - 1]) : 0;
				while (samples.length > 0 && timeOf(samples[0]) < tEnd - duration) {
					samples.shift();
				}
				if (canvases.length === 0) {
					layout();
				}
				draw();
			}
		};
	}

	return {
		getInstance: function () {
			if (instance === null) {
				instance = create();
			}
			return instance;
		}
	};
})();
