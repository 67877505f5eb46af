/*
 * Raw data view page. The view opens it as
 *   /static/html/raw_data_view.html?dataFile=<path>&fileType=<format version>&video=<url or none>
 * It asks the static servlet (POST /static, requestType=motionstudio) for the file as JSON and
 * draws every sensor of every monitor as x/y/z (and scalar) lines on a canvas.
 */
(function () {
	var COLORS = { x: "#d62728", y: "#2ca02c", z: "#1f77b4", scalar: "#7f7f7f" };
	var PLOT_HEIGHT = 180;
	var MARGIN = { left: 60, right: 70, top: 8, bottom: 22 };

	function decode(text) {
		try {
			return decodeURIComponent(text);
		} catch (e) {
			return text;
		}
	}

	function param(name) {
		var query = window.location.search.substring(1).split("&");
		for (var i = 0; i < query.length; i++) {
			var eq = query[i].indexOf("=");
			var key = eq < 0 ? query[i] : query[i].substring(0, eq);
			if (decode(key) === name) {
				return eq < 0 ? "" : decode(query[i].substring(eq + 1));
			}
		}
		return null;
	}

	function setStatus(text, isError) {
		var status = document.getElementById("status");
		status.textContent = text;
		status.className = isError ? "error" : "";
	}

	function plotWidth() {
		return Math.max(300, (document.body.clientWidth || window.innerWidth) - 12);
	}

	function loadData(dataFile, callback) {
		var body = "requestType=motionstudio"
			+ "&dataFile=" + encodeURIComponent(dataFile)
			+ "&options=" + encodeURIComponent(JSON.stringify({ displayWidth: plotWidth() }));
		var request = new XMLHttpRequest();
		request.open("POST", "/static/data", true);
		request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
		request.onreadystatechange = function () {
			if (request.readyState !== 4) {
				return;
			}
			if (request.status !== 200 || !request.responseText) {
				callback(null, "No data was returned for " + dataFile + " (HTTP " + request.status + ")");
				return;
			}
			try {
				callback(JSON.parse(request.responseText), null);
			} catch (e) {
				callback(null, "The data of " + dataFile + " could not be read: " + e.message);
			}
		};
		request.send(body);
	}

	/* Time values are epoch microseconds (.h5) or milliseconds (.csv): tell them apart by the step. */
	function timeScale(points) {
		if (points.length < 2) {
			return 1e6;
		}
		var step = (points[points.length - 1].time - points[0].time) / (points.length - 1);
		return step > 100 ? 1e6 : 1e3;
	}

	function formatNumber(value, range) {
		var abs = Math.abs(value);
		if (abs < range * 1e-6) {
			return "0";
		}
		if (abs !== 0 && (abs < 0.01 || abs >= 10000)) {
			return value.toExponential(2);
		}
		return value.toFixed(2);
	}

	function drawSensor(container, sensor) {
		var points = sensor.data || [];
		var title = document.createElement("h3");
		var units = sensor.attributes && sensor.attributes.Units ? " (" + sensor.attributes.Units + ")" : "";
		title.textContent = sensor.name + units;
		container.appendChild(title);
		if (points.length === 0) {
			var none = document.createElement("div");
			none.textContent = "No samples.";
			container.appendChild(none);
			return;
		}

		var axes = ["x", "y", "z"];
		if (points[0].scalar !== undefined) {
			axes.push("scalar");
		}
		var scale = timeScale(points);
		var t0 = points[0].time;
		var tMax = (points[points.length - 1].time - t0) / scale;
		if (tMax <= 0) {
			tMax = 1;
		}
		var min = Infinity, max = -Infinity;
		for (var i = 0; i < points.length; i++) {
			for (var a = 0; a < axes.length; a++) {
				var v = points[i][axes[a]];
				if (v < min) { min = v; }
				if (v > max) { max = v; }
			}
		}
		if (!isFinite(min) || !isFinite(max)) {
			min = -1; max = 1;
		}
		if (max === min) {
			max += 1; min -= 1;
		}

		var canvas = document.createElement("canvas");
		canvas.width = plotWidth();
		canvas.height = PLOT_HEIGHT;
		container.appendChild(canvas);
		var g = canvas.getContext("2d");
		var w = canvas.width - MARGIN.left - MARGIN.right;
		var h = canvas.height - MARGIN.top - MARGIN.bottom;
		function px(t) { return MARGIN.left + (t / tMax) * w; }
		function py(v) { return MARGIN.top + (1 - (v - min) / (max - min)) * h; }

		// axes, grid and labels
		g.strokeStyle = "#999";
		g.fillStyle = "#000";
		g.font = "10px sans-serif";
		g.strokeRect(MARGIN.left, MARGIN.top, w, h);
		g.textAlign = "right";
		g.textBaseline = "middle";
		for (var k = 0; k <= 4; k++) {
			var value = min + (max - min) * k / 4;
			var y = py(value);
			g.fillText(formatNumber(value, max - min), MARGIN.left - 4, y);
			g.strokeStyle = "#eee";
			g.beginPath(); g.moveTo(MARGIN.left + 1, y); g.lineTo(MARGIN.left + w - 1, y); g.stroke();
		}
		g.textAlign = "center";
		g.textBaseline = "top";
		for (var s = 0; s <= 5; s++) {
			var t = tMax * s / 5;
			g.fillText(t.toFixed(1) + " s", px(t), MARGIN.top + h + 4);
		}

		// one line per axis
		for (var b = 0; b < axes.length; b++) {
			g.strokeStyle = COLORS[axes[b]];
			g.beginPath();
			for (var j = 0; j < points.length; j++) {
				var xPos = px((points[j].time - t0) / scale);
				var yPos = py(points[j][axes[b]]);
				if (j === 0) { g.moveTo(xPos, yPos); } else { g.lineTo(xPos, yPos); }
			}
			g.stroke();
			g.fillStyle = COLORS[axes[b]];
			g.textAlign = "left";
			g.textBaseline = "middle";
			g.fillText(axes[b], MARGIN.left + w + 10, MARGIN.top + 10 + b * 14);
		}
	}

	function draw(json) {
		var plots = document.getElementById("plots");
		var monitors = json.monitors || [];
		if (monitors.length === 0) {
			setStatus("The file holds no monitor data.", true);
			return;
		}
		var samples = 0;
		for (var m = 0; m < monitors.length; m++) {
			var monitor = monitors[m];
			var heading = document.createElement("h2");
			heading.textContent = (monitor.monitorLabel ? monitor.monitorLabel + " " : "") + "(" + monitor.caseId + ")";
			plots.appendChild(heading);
			var sensors = monitor.Calibrated || monitor.Sensors || [];
			for (var i = 0; i < sensors.length; i++) {
				drawSensor(plots, sensors[i]);
				samples = Math.max(samples, (sensors[i].data || []).length);
			}
		}
		setStatus(monitors.length + " monitor(s), " + samples + " plotted samples per sensor.", false);
	}

	function start() {
		var dataFile = param("dataFile");
		var fileType = param("fileType");
		var video = param("video");
		document.getElementById("file").textContent = (dataFile || "") + (fileType ? "  (format version " + fileType + ")" : "");
		if (video && video !== "none") {
			var player = document.createElement("video");
			player.src = video;
			player.controls = true;
			player.width = 480;
			document.getElementById("video").appendChild(player);
		}
		if (!dataFile) {
			setStatus("No data file was given.", true);
			return;
		}
		loadData(dataFile, function (json, error) {
			if (error) {
				setStatus(error, true);
			} else {
				draw(json);
			}
		});
	}

	start();
})();
