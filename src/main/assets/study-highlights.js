// Highlights in a question's HTML (#study-content). The app sets the state with
// window.studyHighlights.setState(json): the active tool, the region id and the stored highlights
// ({region, start, end, color}, offsets into the text of #study-content). With a colour tool or the
// eraser, a finished selection is reported to StudyHighlights.onHighlight as
// {region, text, start, end, tool}; with the pan tool a menu by the selection offers the colours and
// the eraser. The app applies the mark and sends the new state back. The content's height goes to
// StudyHighlights.onContentHeight.
(function () {
  var root = document.getElementById('study-content');
  var state = { tool: 'pan', region: '', highlights: [] };
  var colors = { yellow: 'rgba(255,214,0,0.45)', red: 'rgba(255,82,82,0.35)', green: 'rgba(76,175,80,0.35)' };

  function regionId() {
    return state.region + '_content';
  }

  function textNodes() {
    var nodes = [];
    var walker = document.createTreeWalker(root, NodeFilter.SHOW_TEXT, null);
    while (walker.nextNode()) nodes.push(walker.currentNode);
    return nodes;
  }

  // The offset of a selection boundary in the text of #study-content.
  function offsetOf(container, offset) {
    var range = document.createRange();
    range.selectNodeContents(root);
    range.setEnd(container, offset);
    return range.toString().length;
  }

  function clear() {
    var marks = root.querySelectorAll('mark.study-hl');
    for (var i = 0; i < marks.length; i++) {
      var mark = marks[i];
      while (mark.firstChild) mark.parentNode.insertBefore(mark.firstChild, mark);
      mark.parentNode.removeChild(mark);
    }
    root.normalize();
  }

  function wrap(start, end, color) {
    var nodes = textNodes();
    var pos = 0;
    for (var i = 0; i < nodes.length; i++) {
      var node = nodes[i];
      var length = node.data.length;
      var from = Math.max(start, pos) - pos;
      var to = Math.min(end, pos + length) - pos;
      pos += length;
      if (to <= from) continue;
      var part = from > 0 ? node.splitText(from) : node;
      if (to - from < part.data.length) part.splitText(to - from);
      var mark = document.createElement('mark');
      mark.className = 'study-hl';
      mark.style.backgroundColor = colors[color] || colors.yellow;
      mark.style.color = 'inherit';
      part.parentNode.insertBefore(mark, part);
      mark.appendChild(part);
    }
  }

  function paint() {
    clear();
    var list = state.highlights || [];
    for (var i = 0; i < list.length; i++) {
      if (list[i].region === regionId()) wrap(list[i].start, list[i].end, list[i].color);
    }
  }

  function reportHeight() {
    StudyHighlights.onContentHeight(Math.ceil(root.getBoundingClientRect().height));
  }

  // The selection menu of the pan tool: one button per colour, then the eraser.
  var menu = document.createElement('div');
  menu.id = 'study-selection-menu';
  ['yellow', 'red', 'green', 'eraser'].forEach(function (tool) {
    var button = document.createElement('button');
    button.type = 'button';
    button.setAttribute('aria-label', tool);
    if (tool === 'eraser') {
      button.textContent = '\u232B';
    } else {
      var dot = document.createElement('span');
      dot.style.backgroundColor = colors[tool];
      button.appendChild(dot);
    }
    // Keeps the selection when the button is pressed.
    button.addEventListener('mousedown', function (event) { event.preventDefault(); });
    button.addEventListener('click', function () { send(tool); });
    menu.appendChild(button);
  });
  document.body.appendChild(menu);

  function selectedRange() {
    var selection = window.getSelection();
    if (!selection || selection.rangeCount === 0 || selection.isCollapsed) return null;
    var range = selection.getRangeAt(0);
    return root.contains(range.commonAncestorContainer) ? range : null;
  }

  function send(tool) {
    menu.style.display = 'none';
    var range = selectedRange();
    if (!range) return;
    var start = offsetOf(range.startContainer, range.startOffset);
    var end = offsetOf(range.endContainer, range.endOffset);
    window.getSelection().removeAllRanges();
    if (end > start) {
      StudyHighlights.onHighlight(JSON.stringify({ region: regionId(), text: root.textContent, start: start, end: end, tool: tool }));
    }
  }

  // A finished selection is marked with the active tool at once.
  function finishSelection() {
    if (state.tool !== 'pan' && selectedRange()) send(state.tool);
  }

  // With the pan tool the menu follows the selection.
  function showMenu() {
    var range = state.tool === 'pan' ? selectedRange() : null;
    if (!range) {
      menu.style.display = 'none';
      return;
    }
    var rect = range.getBoundingClientRect();
    menu.style.display = 'flex';
    menu.style.left = Math.max(0, rect.left + window.scrollX) + 'px';
    menu.style.top = Math.max(0, rect.top + window.scrollY - 48) + 'px';
  }

  window.studyHighlights = {
    setState: function (json) {
      state = JSON.parse(json);
      paint();
      reportHeight();
    }
  };

  // Called by the view when a scroll takes over a touch: the selection being made is dropped.
  window.studyCancelStroke = function () {
    var selection = window.getSelection();
    if (selection) selection.removeAllRanges();
    menu.style.display = 'none';
  };

  document.addEventListener('mouseup', finishSelection);
  document.addEventListener('touchend', finishSelection);
  document.addEventListener('selectionchange', showMenu);
  window.addEventListener('load', reportHeight);
  window.addEventListener('resize', reportHeight);
  reportHeight();
})();
